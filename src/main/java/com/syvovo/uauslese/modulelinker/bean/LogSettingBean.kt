package com.syvovo.uauslese.modulelinker.bean

import android.app.Application
import android.content.Context

/**
 * Where BackLogger sends its logs and with which key, as kept in the app's "logSetting" preferences.
 */
class LogSettingBean {
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var endpoint: String? = null
    var project: String? = null
    var logStore: String? = null

    fun read(app: Application) {
        val preferences = app.getSharedPreferences("logSetting", Context.MODE_PRIVATE)
        accessKeyId = preferences.getString("accessKeyId", null)
        accessKeySecret = preferences.getString("accessKeySecret", null)
        endpoint = preferences.getString("endpoint", null)
        project = preferences.getString("project", null)
        logStore = preferences.getString("logStore", null)
    }
}
