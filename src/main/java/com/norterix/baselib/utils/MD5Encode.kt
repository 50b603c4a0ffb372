package com.norterix.baselib.utils

/**
 * Lower-case hex MD5 of a password, as the backend expects it.
 */
object MD5Encode {
    fun encode(string: String): String = NetMd5Util().encode(string)
}
