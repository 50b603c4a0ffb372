/*
 * Holds process-wide runtime state in a companion object and mirrors part of it to
 * SharedPreferences named after the package. initRuntime needs AppUtils.app to be set, and it
 * copies the stored tokens, flags, account details and selected store into the fields. saveKey
 * writes straight to storage and leaves the fields alone. The fields therefore change only by
 * direct assignment or by another initRuntime call.
 */
package com.norterix.baselib.core

import android.content.Context

import com.google.gson.Gson
import com.norterix.baselib.base.AppUtils
import com.norterix.baselib.entity.businessbean.AliYunWebTrackingEntity
import com.norterix.baselib.entity.businessbean.StoreInfo
import com.norterix.baselib.utils.PackageUtils

class ApplicationRuntime {
    companion object {
        const val appId: String = "YOUR_APP_ID"
        const val appKey: String = "YOUR_APP_KEY"
        var aliyun: AliYunWebTrackingEntity? = null
        var curSelStoreInfo: StoreInfo? = null
        var accessToken: String? = ""
        var umengToken: String? = ""
        var enablePush: Boolean = true
        var firstRun: Boolean = true
        var lastIcon: String? = ""
        var lastAccount: String? = ""
        var initPage: Int = -1
        fun initRuntime() {
            val sp = AppUtils.app.getSharedPreferences(AppUtils.app.packageName, Context.MODE_PRIVATE)
            umengToken = sp.getString(RuntimeKey.UMENG_TOKEN, "")
            accessToken = sp.getString(RuntimeKey.LOGING_TOKEN, "")
            // The first-run flag is stored with the current version string as its key, so each new
            // version reads true until that key is saved.
            firstRun = sp.getBoolean(PackageUtils.getVersion(), true)
            lastAccount = sp.getString(RuntimeKey.LAST_ACCOUNT, "")
            lastIcon = sp.getString(RuntimeKey.LAST_ICON, "")
            enablePush = sp.getBoolean(RuntimeKey.PUSH_SETTING, true)
            // An empty stored string makes Gson return null, which leaves no store selected.
            curSelStoreInfo = Gson().fromJson(getString(RuntimeKey.SOTREINFO, ""), StoreInfo::class.java)
        }

        fun reloadHistory(){
        }
        fun saveKey(key: String, value: String) {
            val sp = AppUtils.app.getSharedPreferences(AppUtils.app.packageName, Context.MODE_PRIVATE)
            // commit writes synchronously, so the value is on disk when the method returns.
            sp.edit().putString(key, value).commit()
        }

        fun saveKey(key: String, value: Boolean) {
            val sp = AppUtils.app.getSharedPreferences(AppUtils.app.packageName, Context.MODE_PRIVATE)
            sp.edit().putBoolean(key, value).commit()
        }

        fun getString(key: String, default: String): String {
            val sp = AppUtils.app.getSharedPreferences(AppUtils.app.packageName, Context.MODE_PRIVATE)
            // A stored null falls back to the default, so callers always get a non-null String.
            return sp.getString(key, default) ?: default
        }

        fun getBoolean(key: String, defalue: Boolean): Boolean {
            val sp = AppUtils.app.getSharedPreferences(AppUtils.app.packageName, Context.MODE_PRIVATE)
            return sp.getBoolean(key, defalue)
        }
    }

    /**
     * These are the names of the preference keys that initRuntime reads.
     */
    interface RuntimeKey {
        companion object {
            val UMENG_TOKEN: String = "umeng_token"
            val LOGING_TOKEN: String = "login_token"
            val LAST_ACCOUNT: String = "last_accout"
            val LAST_ICON: String = "last_icon"
            val SOTREINFO: String = "storeinfo"
            val PUSH_SETTING: String = "push_setting"
        }
    }

}
