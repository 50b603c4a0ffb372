/*
 * Decrypts Base64 text with AES in ECB mode with PKCS5 padding, using a 16-character string key,
 * and returns null instead of throwing when anything fails.
 */
package com.norterix.baselib.utils

import android.util.Base64

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AESEncode {

    companion object {

        @Throws(Exception::class)
        fun decode(sSrc: String, sKey: String?): String? {
            try { // 判断Key是否为空
                if (sKey == null) {
                    print("Key为空null")
                    return null
                }
                // 判断Key是否为16位
                if (sKey.length != 16) {
                    print("Key长度不是16位")
                    return null
                }
                // The length check counts characters, not bytes. A 16-character ASCII key gives 16
                // UTF-8 bytes, which is AES-128. Multibyte characters give more bytes, so cipher
                // init fails and the outer catch returns null.
                val raw = sKey.toByteArray(charset("utf-8"))
                val skeySpec = SecretKeySpec(raw, "AES")
                val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, skeySpec)
                val encrypted1 = Base64.decode(sSrc, Base64.DEFAULT)// 先用base64解密
                try {
                    // A wrong key or corrupted input fails the padding check here, and the method
                    // returns null.
                    val original = cipher.doFinal(encrypted1)
                    return String(original)
                } catch (e: Exception) {
                    println(e.toString())
                    return null
                }

            } catch (ex: Exception) {
                println(ex.toString())
                return null
            }

        }
    }
}
