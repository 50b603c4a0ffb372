/*
 * Wraps one message string; @JvmOverloads adds a no-argument constructor for Java callers.
 */
package com.norterix.baselib.model

data class MessageEvent @JvmOverloads constructor(val msg: String="")
