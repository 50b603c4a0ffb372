/*
 * Declares anko as another name for the nullable Any type.
 */
package com.norterix.baselib.plugins

typealias anko = Any?
