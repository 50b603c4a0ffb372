package com.syvovo.uauslese.modulelinker.interfaces

/**
 * Runtime values (token, store, device facts) asked for by key, at once or through a callback.
 */
interface ExternalDataGetter {
    fun getDataExt(key: String): String?
    fun getData(key: String, callback: ExternalDataCallBack, map: MutableMap<String, String>?)
}
