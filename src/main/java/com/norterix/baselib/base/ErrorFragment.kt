/*
 * An empty Fragment subclass with no layout or behaviour of its own.
 */
package com.norterix.baselib.base

import androidx.fragment.app.Fragment

class ErrorFragment : Fragment()
