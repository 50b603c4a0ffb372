/*
 * Encodes a string's UTF-8 bytes as single-line Base64, so "abc" becomes "YWJj".
 */
package com.norterix.baselib.utils

import android.util.Base64

class Base64Utils {

    companion object {

        fun encode(input: String): String{
            val bytes=input.toByteArray()
            return Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }
}
