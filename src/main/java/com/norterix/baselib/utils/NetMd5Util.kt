/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the digest out as lowercase hex. Empty input,
 * or MD5 being unavailable, gives an empty string.
 */
package com.norterix.baselib.utils

import android.text.TextUtils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class NetMd5Util {
    fun encode(string: String): String {
        if (TextUtils.isEmpty(string)) {
            return ""
        }
        var digest: MessageDigest? = null
        try {
            digest = MessageDigest.getInstance("MD5")
            digest!!.update(string.toByteArray())
            val cipherByteArray = digest.digest()
            String(cipherByteArray)
            var result = ""
            for (byte in cipherByteArray) {
                // Masking with 0xFF turns the signed byte into 0..255, so the hex has one or two
                // digits, and one digit gets a leading zero. For example, byte 10 becomes "a" and
                // then "0a", and byte -1 becomes 255 and then "ff". The 16-byte digest therefore
                // gives 32 characters.
                val temp = Integer.toHexString(0x000000FF and byte.toInt())
                if (temp.length == 8) {
                    result += temp.substring(6, 8)
                } else if (temp.length < 2) {
                    result += "0$temp"
                } else if (temp.length == 2) {
                    result += temp
                } else {
                    result += sub2(temp)
                }
            }
            return result
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }

    }

    private fun sub2(temp: String): String {
        val len = temp.length
        return temp.substring(len - 1, len)
    }
}
