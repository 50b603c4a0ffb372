/*
 * Holds version-update details as mutable non-null strings, with a companion factory that builds a
 * fixed sample.
 */
package com.ixnora.xianx.base.entity

data class VersionInfoEntity(var downloadUrl: String, var forceUpdate: String,
                             var packageSize: String, var updateTime: String,
                             var versionInfo: String, var versionNo: String) {
    companion object {
        /**
         * Declared nullable, but always returns a new instance; packageSize and updateTime keep
         * their leading spaces.
         */
        fun mock(): VersionInfoEntity? {
            val entity = VersionInfoEntity("https://files.example/app/download/android/app.apk",
                    "0", " 23.2M", " 2019-11-11",
                    "这个就是要更新的", "1.2.0")
            return entity
        }

    }
}
