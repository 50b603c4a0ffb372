/*
 * Collects page, action, app and device details and turns them into a LogBean. Property
 * initializers fill the device and app fields from the Context as the object is created. The init
 * block then asks the "runtimeinterface" object for the login token and region id, and its
 * callbacks overwrite those fields whenever they answer. build copies the fields as they stand at
 * that call, so a value that has not arrived yet goes out as an empty string. onEnterView is the
 * shortcut for page-view records.
 */
package com.syvovo.uauslese.modulelinker.logger

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.syvovo.uauslese.modulelinker.ModuleLinker
import com.syvovo.uauslese.modulelinker.bean.LogBean
import com.syvovo.uauslese.modulelinker.interfaces.ExternalDataCallBack
import com.syvovo.uauslese.modulelinker.interfaces.ExternalDataGetter

import java.security.NoSuchAlgorithmException

class LogBeanBuilder(val page_id: String,val page_action:String,val action_type:String,val context: Context) {
    private var project_id: String = "20002"
    var action_data_id: String? = ""
    var action_attach: String? = ""
    var action_group: String? = ""
    var regionId: String? = ""
    var login_token: String? = ""
    var app_version: String? = getVersion()
    var app_channel: String? = "uauslese"
    private var os:String = "Android"
    /**
     * SDK_INT is the numeric API level, not the release name.
     */
    private var os_version:String = Build.VERSION.SDK_INT.toString()
    /**
     * Manufacturer and model joined by a hyphen, for example "Maker-Model1".
     */
    private var device_version:String = Build.MANUFACTURER+"-"+Build.MODEL
    var device_idfa: String? = ""
    var device_idfv: String? = ""
    var device_android_id: String? = getUniqueId()
    private var device_imei:String = getIMEI()


    /**
     * Runs after all property initializers above, so the context-based fields are already set when
     * these requests go out.
     */
    init {
        ModuleLinker.getApi<ExternalDataGetter>("runtimeinterface")
            .getData("loginToken", object :
                ExternalDataCallBack {
                override fun onData(data: Any?) {
                    // A null or non-String value makes this cast throw inside the callback.
                    login_token = data as String
                }

                override fun onFailed() {

                }

            }, null)
        ModuleLinker.getApi<ExternalDataGetter>("runtimeinterface")
            .getData("regionId", object :
                ExternalDataCallBack {
                override fun onData(data: Any?) {
                    regionId = data as String
                }

                override fun onFailed() {

                }

            }, null)
    }

    companion object {
        fun onEnterView(pageId: String,
                        actionDataId: String = "",
                        actionAttach: String = "",
                        context: Context): LogBean {
            val bean =
                LogBeanBuilder(pageId, "${pageId}-VIEW", "view",context).build()
            bean.action_data_id = actionDataId
            bean.action_attach = actionAttach
            return bean
        }
    }
    @SuppressLint("MissingPermission")
    private fun getIMEI(): String {
        // Any exception, such as a missing phone permission, yields an empty string, as does a
        // null device id.
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
    fun getVersion():String{
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName
    }

    fun getUniqueId():String{
        val uniqueId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)


        return try {
            uniqueId
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }


    }

    fun getAppMetaData(context: Context?, key: String): String? {
        // Returns null for a null context, an empty key, an unknown package, an app without
        // meta-data or a key that has no string value.
        if (context == null || TextUtils.isEmpty(key)) {
            return null
        }
        var resultData: String? = null
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo =
                    packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key)
                    }
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return resultData
    }

    fun build(): LogBean {
        // Arguments are positional, so their order must match the LogBean constructor parameters
        // exactly.
        return LogBean(
            project_id,
            page_id,
            page_action,
            action_type,
            action_data_id,
            action_attach,
            action_group,
            regionId,
            login_token,
            app_version,
            app_channel,
            os,
            os_version,
            device_version,
            device_idfa,
            device_idfv,
            device_android_id,
            device_imei
        )
    }
}
