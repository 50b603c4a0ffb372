/*
 * Opens other screens by firing ACTION_VIEW intents on URI strings, after checking that some
 * activity resolves them; when none does, a failure message is shown instead. The companion holds
 * entry points for a ready URL, plus helpers that read values back from the launching intent's
 * data URI. An instance is a builder: set activity, scheme, host, and optionally path and
 * parameters, then exec or execForResult assembles the URI and passes it to the same private open
 * methods.
 */
package com.norterix.baselib.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

import com.norterix.baselib.R
import com.norterix.baselib.widget.dialog.MessageBox

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

class RouterUtils {

    companion object {
        /**
         * Null or empty URLs return silently, with no message.
         */
        fun execUrl(activity: Activity, url: String?) {
            if (TextUtils.isEmpty(url)) {
                return
            }
            openTask(activity, url!!)
        }

        fun execUrlforResult(activity: Activity, url: String?, requestCode: Int) {
            if (TextUtils.isEmpty(url)) {
                return
            }
            openTaskforResult(activity, url!!, requestCode)
        }

        /**
         * Returns null when the activity has no data URI. Otherwise the map holds scheme and host
         * first and then each query parameter, so a query key named scheme or host overwrites
         * them; a repeated key keeps only its first value.
         */
        fun loadParams(activity: Activity): MutableMap<String, String>? {
            val intent = activity.intent
            val uri = intent.data ?: return null
            val paramMap = LinkedHashMap<String, String>()
            paramMap["scheme"] = uri.scheme!!
            paramMap["host"] = uri.host!!
            for (key in uri.queryParameterNames) {
                paramMap[key] = uri.getQueryParameter(key)!!
            }
            return paramMap
        }

        /**
         * Decodes the url query parameter into a nested URI and returns that URI's value for key.
         * A missing data URI, url or key makes a call here throw, and the catch turns that into an
         * empty string.
         */
        fun loadQByKey(activity: Activity, key: String): String {
            try {
                val intent = activity.intent
                val uri = intent.data
                val url = uri!!.getQueryParameter("url")
                val qUri = Uri.parse(URLDecoder.decode(url, "utf-8"))
                return qUri.getQueryParameter(key)!!
            } catch (e: Exception) {
                return ""
            }

        }

        /**
         * True only when at least one activity resolves an ACTION_VIEW intent for this URL.
         */
        private fun isActionSupport(context: Context, url: String): Boolean {
            val pm = context.packageManager ?: return false
            val action = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val infos = pm.queryIntentActivities(action, 0) ?: return false
            if (infos.size < 1) {
                return false
            }
            return true
        }

        private fun openTask(activity: Activity, uri: String) {
            if (!isActionSupport(activity, uri)) {
                MessageBox.failedMessage(activity, activity.getString(R.string.no_action_found), Toast.LENGTH_LONG).show()
                return
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            activity.startActivity(intent)
        }

        private fun openTaskforResult(activity: Activity, uri: String, requestCode: Int) {
            if (!isActionSupport(activity, uri)) {
                MessageBox.failedMessage(activity, activity.getString(R.string.no_action_found), Toast.LENGTH_LONG).show()
                return
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * exec and execForResult throw if activity, scheme or host was never set. Calling scheme()
     * with no argument supplies its default.
     */
    private lateinit var mScheme: String
    private lateinit var mHost: String
    private lateinit var mActivity: Activity
    private var mPath: String? = null
    /**
     * Insertion-ordered, so query parameters come out in the order put was called. Putting the
     * same key again replaces its value in place.
     */
    private val paramMap = LinkedHashMap<String, Any>()

    fun activity(p: Activity): RouterUtils {
        mActivity = p
        return this
    }

    fun put(key: String, value: Any): RouterUtils {
        paramMap[key] = value
        return this
    }

    fun scheme(p: String = "yplpjingpin"): RouterUtils {
        mScheme = p
        return this
    }

    fun host(p: String): RouterUtils {
        mHost = p
        return this
    }

    fun path(p: String): RouterUtils {
        mPath = p
        return this
    }

    //yplpjingpin://shopkeeperBiz/editLocation?name=1245&id=123
    @Throws(UnsupportedEncodingException::class)
    fun execForResult(requestCode: Int) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("$mScheme://")
        stringBuilder.append(mHost)
        if (!mPath.isNullOrEmpty()) {
            stringBuilder.append("/$mPath")
        }
        if (paramMap.size >= 1) {
            stringBuilder.append("?")
        }
        // counter marks the last entry so that no trailing & is written. With two parameters,
        // entry 1 gets key=value& and entry 2 (counter 2 equals size 2) gets key=value. Values are
        // stringified and form-encoded, so a space becomes +; keys are appended as given.
        var counter = 1
        for ((key, value) in paramMap) {
            if (counter != paramMap.size) {
                stringBuilder.append("$key=" + URLEncoder.encode("$value", "UTF-8") + "&")
            } else {
                stringBuilder.append("$key=" + URLEncoder.encode("$value", "UTF-8"))
            }
            counter++
        }
        openTaskforResult(mActivity, stringBuilder.toString(), requestCode)
    }

    //yplpjingpin://shopkeeperBiz/editLocation?name=1245&id=123
    fun exec() {
        // Builds the same URI as execForResult but opens it with startActivity, so no result comes
        // back.
        val stringBuilder = StringBuilder()
        stringBuilder.append("$mScheme://")
        stringBuilder.append(mHost)
        if (!mPath.isNullOrEmpty()) {
            stringBuilder.append("/$mPath")
        }
        if (paramMap.size >= 1) {
            stringBuilder.append("?")
        }
        var counter = 1
        for ((key, value) in paramMap) {
            if (counter != paramMap.size) {
                stringBuilder.append("$key=" + URLEncoder.encode("$value", "UTF-8") + "&")
            } else {
                stringBuilder.append("$key=" + URLEncoder.encode("$value", "UTF-8"))
            }
            counter++
        }
        openTask(mActivity, stringBuilder.toString())
    }
}
