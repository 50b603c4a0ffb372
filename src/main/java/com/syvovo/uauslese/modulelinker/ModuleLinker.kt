/*
 * Holds a process-wide map from string keys to shared objects; registering a key again replaces
 * its earlier object.
 */
package com.syvovo.uauslese.modulelinker

class ModuleLinker {
    companion object {
        private val mutableMap = mutableMapOf<String, Any>()
        fun registerApi(key: String, api: Any) {
            mutableMap[key] = api
        }

        @Suppress("UNCHECKED_CAST")
        fun <T : Any> getApi(key: String): T {
            return mutableMap[key] as T
        }
    }
}
