/*
 * Holds one log record and flattens it into a map from field name to value.
 */
package com.syvovo.uauslese.modulelinker.bean

/**
 * One usage log as LogBeanBuilder makes it; toMap gives its set fields by name, as the log service takes them.
 */
data class LogBean(
        val project_id: String,
        val page_id: String,
        val page_action: String,
        val action_type: String,
        var action_data_id: String?,
        var action_attach: String?,
        val action_group: String?,
        val regionId: String?,
        val login_token: String?,
        val app_version: String?,
        val app_channel: String?,
        val os: String,
        val os_version: String,
        val device_version: String,
        val device_idfa: String?,
        val device_idfv: String?,
        val device_android_id: String?,
        val device_imei: String
) {
    /**
     * Builds an insertion-ordered map, so keys keep the constructor's order, then drops null
     * values. For example, a bean with login_token and device_idfa null yields sixteen of the
     * eighteen entries. The !! cannot fail, because only non-null values remain. Keys are the
     * property names as written, including regionId.
     */
    fun toMap(): Map<String, String> = linkedMapOf(
            "project_id" to project_id, "page_id" to page_id, "page_action" to page_action,
            "action_type" to action_type, "action_data_id" to action_data_id, "action_attach" to action_attach,
            "action_group" to action_group, "regionId" to regionId, "login_token" to login_token,
            "app_version" to app_version, "app_channel" to app_channel, "os" to os, "os_version" to os_version,
            "device_version" to device_version, "device_idfa" to device_idfa, "device_idfv" to device_idfv,
            "device_android_id" to device_android_id, "device_imei" to device_imei)
            .filterValues { it != null }.mapValues { it.value!! }
}
