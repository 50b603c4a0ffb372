/*
 * Error categories, with the codes that error callbacks receive.
 */
package com.norterix.baselib.net

enum class BErrorType(val code:Int) {
    TYPE_NETWORKERROR(0),
    TYPE_TIMEOUTORERROR(1)
}
