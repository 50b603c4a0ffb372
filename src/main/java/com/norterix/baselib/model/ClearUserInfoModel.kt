/*
 * Clears the access token and selected store from ApplicationRuntime, resetting both the in-memory
 * values and their saved keys.
 */
package com.norterix.baselib.model

import com.norterix.baselib.core.ApplicationRuntime

class ClearUserInfoModel {

    fun clearUserInfo() {
        ApplicationRuntime.accessToken = ""
        ApplicationRuntime.curSelStoreInfo = null
        ApplicationRuntime.saveKey(ApplicationRuntime.RuntimeKey.LOGING_TOKEN, "")
        ApplicationRuntime.saveKey(ApplicationRuntime.RuntimeKey.SOTREINFO, "")

    }

}
