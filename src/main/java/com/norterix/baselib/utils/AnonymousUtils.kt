/*
 * Holds one process-wide mutable integer, anoInt, which the doNothing lambda sets back to zero.
 */
package com.norterix.baselib.utils

class AnonymousUtils {
    companion object {
        var anoInt: Int = 0
    }
}
