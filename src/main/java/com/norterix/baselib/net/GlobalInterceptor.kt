/*
 * Rewrites each outgoing OkHttp request so it carries a fixed set of session, device and channel
 * headers, and provides a request-signing helper. intercept rebuilds the URL and then sets the
 * headers. It reads the channel through getAdChannelName, which caches the application metadata
 * value in ChannelName. parseParams, with isParseable and convertCharset, decodes textual bodies
 * into a string.
 */
package com.norterix.baselib.net

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import com.syvovo.uauslese.modulelinker.DataUtils
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.utils.DeviceUtils
import com.norterix.baselib.utils.NetMd5Util
import com.norterix.baselib.utils.getDateString

import java.net.URLDecoder
import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

import okio.Buffer

class GlobalInterceptor : NetListener {
    override fun intercept(request: Request?): Request? =
            request!!.body()!!.let {
                parseParams(it)
                val domain = request.url().url().authority
                // Strips the scheme and authority prefix and keeps the path with any query; rl
                // then puts them back together with the same scheme.
                val path = if (!request.url().isHttps) request.url().toString().replace("http://$domain/","") else request.url().toString().replace("https://$domain/","")
                val timestamp = getDateString() //时间戳
                val rl = if (!request.url().isHttps)  "http://$domain/$path" else "https://$domain/$path"
              // header() replaces any existing value of the same name instead of adding a second
              // one.
              return@let request?.newBuilder()
                        ?.url(rl)
                        ?.header("token", DataUtils.loginToken)
                        ?.header("storeCode",DataUtils.storeCode)
                        ?.header("env","4")
                        ?.header("version", DeviceUtils().versionName)
                        ?.header("os", DataUtils.mobileOSVer)
                        ?.header("model", Build.MANUFACTURER + "-" + Build.MODEL + "|" + Build.VERSION.SDK_INT)
                        ?.header("channel",getAdChannelName())
                        ?.header("net",DataUtils.networkType)
                        ?.header("deviceId",DataUtils.deviceId)
                        ?.header("imei",DataUtils.IMEI)
                        ?.header("postTime",timestamp)
                        ?.build()!!
            }

    /**
     * Copies the body into a Buffer, reads it with the content type's charset (UTF-8 by default)
     * and URL-decodes it. Non-text types and any exception give a fixed placeholder string.
     */
    fun parseParams(body: RequestBody):String {

        return if (isParseable(body.contentType())) {
            try {
                val requestbuffer = Buffer()
                body.writeTo(requestbuffer)
                var charset: Charset? = Charset.forName("UTF-8")
                val contentType = body.contentType()
                if (contentType != null) {
                    charset = contentType!!.charset(charset)
                }
                URLDecoder.decode(requestbuffer.readString(charset!!), convertCharset(charset))
            } catch (e: Exception) {
                e.printStackTrace()
                "This params isn't parsed"
            }
        } else {
            "This params isn't parsed"
        }
    }
    /**
     * Returns the part between the first '[' and the last character, so "[UTF-8]" becomes "UTF-8";
     * a string without '[' is returned unchanged.
     */
    fun convertCharset(charset: Charset):String {
        val s = charset.toString()
        val i = s.indexOf("[")
        return if (i == -1) {
            s
        } else s.substring(i + 1, s.length - 1)
    }
    var ChannelName = ""
    /**
     * An empty result is not cached, so the metadata lookup runs again on every call until it
     * yields a non-empty value.
     */
    fun getAdChannelName(): String { //AD:广告渠道名
        if (TextUtils.isEmpty(ChannelName)) {
            ChannelName = getChannelByMetadata() //广告渠道切换
        }
        return ChannelName
    }


    fun getChannelByMetadata(): String {
        var channel = ""
        // Any failure, such as a missing metadata bundle, is printed and leaves the channel empty.
        try {
            if (AppUtils.app != null) {
                channel = AppUtils.app?.applicationContext!!
                        .packageManager
                        .getApplicationInfo(AppUtils.app?.applicationContext!!.packageName, PackageManager.GET_META_DATA)
                        .metaData
                        .getString("UMENG_CHANNEL")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return channel
    }

    fun isParseable(mediaType: MediaType?): Boolean {
        // Matching is by substring on the lowercased type: "application/json; charset=utf-8"
        // passes through isJson, while "multipart/form-data" fails every check.
        return if (mediaType != null) mediaType.toString().toLowerCase().contains("text") || isJson(mediaType) || isForm(mediaType) || isHtml(mediaType) || isXml(mediaType) else false
    }

    fun isJson(mediaType: MediaType):Boolean {
        return mediaType.toString().toLowerCase().contains("json")
    }

    fun isXml(mediaType: MediaType):Boolean {
        return mediaType.toString().toLowerCase().contains("xml")
    }

    fun isHtml(mediaType: MediaType):Boolean {
        return mediaType.toString().toLowerCase().contains("html")
    }

    fun isForm(mediaType: MediaType):Boolean {
        return mediaType.toString().toLowerCase().contains("x-www-form-urlencoded")
    }
}

/**
 * Joins the fixed id string, apiCode, url, date, body and the fixed key string in that order,
 * encodes the result with NetMd5Util and lowercases it. The date default is computed on each call.
 */
fun getSign(
        apiCode: String = "",
        url: String = "",
        body: String,
        date: String = getDateString()
): String {
    return NetMd5Util().encode("YOUR_APP_ID" + apiCode + url + date + body + "YOUR_APP_KEY").toLowerCase()
}
