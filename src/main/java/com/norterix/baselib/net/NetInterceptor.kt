/*
 * OkHttp interceptor that lets registered NetListener objects replace the outgoing request. It
 * then forwards that request down the chain and returns the server's response unchanged. In
 * guarded branches it logs the URL, headers, request body and response body, with helpers that
 * turn text, JSON, form, HTML or XML payloads into strings using the charset from the content
 * type. Listeners must be added through addNetListener before requests run.
 */
package com.norterix.baselib.net

import android.util.Log

import com.norterix.baselib.utils.LogUtil

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.ArrayList

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

class NetInterceptor : Interceptor {

    private val netListeners: MutableList<NetListener> = ArrayList()


    fun addNetListener(netListener: NetListener) {
        this.netListeners.add(netListener)
    }

    override fun intercept(chain: Interceptor.Chain?): Response? {
        var result: Request? = chain?.request()
        // Each listener gets the chain's original request rather than the previous listener's
        // output, so only the last listener's returned request reaches proceed. Requests without a
        // body skip every listener and go out as received.
        netListeners.forEach {
            if (chain?.request()!!.body() != null) {
                result = it.intercept(chain?.request()!!)
            }
        }
        // request logging is only done outside release builds
        if ("release" != "release") {
            Log.d("appComm", result?.url().toString())
            Log.d("appComm", result?.headers().toString())
        }
        result?.newBuilder()?.build()?.body()?.let {
            if ("release" != "release")
                Log.d("appComm", parseParams(result!!.newBuilder().build().body()!!))
        }


        // True for ALL or RESPONSE, and false for NONE or REQUEST.
        val logResponse = printLevel == Level.ALL || printLevel != Level.NONE && printLevel == Level.RESPONSE

        val originalResponse = chain?.proceed(result)!!
        if ("release" != "release") {
            val res = originalResponse.newBuilder().build()
            LogUtil.d("appComm", printResult(result!!, res, logResponse))

        }
        return originalResponse
    }

    private fun printResult(request: Request, response: Response, logResponse: Boolean): String? {
        val rspBody = response.body()
        if (isParseable(rspBody!!.contentType())) {
            try {
                val source = rspBody.source()
                // Loads the whole body into the source's buffer, then reads a clone so the log
                // copy leaves the response stream readable for the caller.
                source.request(java.lang.Long.MAX_VALUE)
                val buffer = source.buffer()
                val encoding = response.headers().get("Content-Encoding")
                return parseContent(rspBody, encoding, buffer.clone())

            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        return "数据解析错误"
    }

    /**
     * Uses the content type's charset, or UTF-8 when the type is missing or names none; for
     * example, text/html; charset=GBK reads as GBK.
     */
    fun parseContent(responseBody: ResponseBody, encoding: String?, clone: Buffer): String {
        var charset = Charset.forName("UTF-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(charset)
        }
        return clone.readString(charset!!)

    }


    /**
     * Writes the request body into a fresh buffer and URL-decodes it, so a form body a=1%202 logs
     * as a=1 2. Unparseable types or write failures return a fixed message.
     */
    fun parseParams(body: RequestBody): String {
        if (isParseable(body.contentType())) {
            try {
                val buffer = Buffer()
                body.writeTo(buffer)
                var charset = Charset.forName("UTF-8")
                val contentType = body.contentType()
                if (contentType != null) {
                    charset = contentType.charset(charset)
                }
                return URLDecoder.decode(buffer.readString(charset!!), convertCharset(charset))
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return "This params isn't parsed"
    }

    /**
     * Case-insensitive substring test on the whole media type string: null is never parseable, and
     * application/vnd.api+json passes through the json check.
     */
    fun isParseable(mediaType: MediaType?): Boolean {
        return (mediaType != null &&
                (mediaType.toString().toLowerCase().contains("text")
                        || isJson(mediaType) || isForm(mediaType) || isHtml(mediaType) || isXml(mediaType)))
    }

    fun isJson(mediaType: MediaType): Boolean {
        return mediaType.toString().toLowerCase()?.contains("json") ?: false
    }

    fun isXml(mediaType: MediaType): Boolean {
        return mediaType.toString().toLowerCase()?.contains("xml") ?: false
    }

    fun isHtml(mediaType: MediaType): Boolean {
        return mediaType.toString().toLowerCase()?.contains("html") ?: false
    }

    fun isForm(mediaType: MediaType): Boolean {
        return mediaType.toString().toLowerCase()?.contains("x-www-form-urlencoded") ?: false
    }

    /**
     * With a bracket present, returns the text between the first '[' and the last character, so
     * x[UTF-8] gives UTF-8; otherwise returns the string as is.
     */
    fun convertCharset(charset: Charset): String {
        val s = charset.toString()
        val i = s.indexOf("[")
        if (i == -1) {
            return s
        }
        return s.substring(i + 1, s.length - 1)
    }


    enum class Level {

        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }

    private var printLevel: Level = Level.ALL

}
