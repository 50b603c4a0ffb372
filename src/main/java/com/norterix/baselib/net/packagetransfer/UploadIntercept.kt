/*
 * Passes each request down the OkHttp chain unchanged. It prints the stack trace of any failure
 * before rethrowing it, and returns a rebuilt copy of the response that keeps the same body.
 */
package com.norterix.baselib.net.packagetransfer

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 上传通道统一拦截器
 */

class UploadIntercept : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response? {

        val response: Response
        try {
            response = chain.proceed(chain.request())
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from proceed, including IOException, is logged and then rethrown.
            throw e
        }

        return response.newBuilder()
                .body(response.body())
                .build()
    }

}
