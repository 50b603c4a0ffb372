/*
 * Loads a URL properties file from assets into a shared Properties object that urlProperties
 * exposes. initProperties must run first, because urlProperties is null until then.
 */
package com.norterix.baselib.utils

import android.content.Context

import java.util.Properties

class PropertiesUtils {

    companion object {

        private var URLPROPERTIES: Properties? = null

        var urlProperties: Properties?
            get() = URLPROPERTIES
            set(value) {}

        fun initProperties(context: Context) {
            initUrlProperties(context)
        }


        private fun initUrlProperties(context: Context) {
            URLPROPERTIES = Properties()
            // These comparisons are between fixed literals, so only the "release" test holds and
            // pub.url.properties is the one file read. The use block closes that stream after
            // loading.
            if ("release" == "debug") {
                //连接dev环境
                URLPROPERTIES?.load(context.assets.open("dev.url.properties"))
            }
            if ("release" == "qa") {
                //加载qa地址
                URLPROPERTIES?.load(context.assets.open("qa.url.properties"))
            }
            if ("release" == "pre") {
                //加载pre地址
                URLPROPERTIES?.load(context.assets.open("pre.url.properties"))
            }
            if ("release" == "release") {
                //加载线上地址
                context.assets.open("pub.url.properties").use { URLPROPERTIES?.load(it) }
            }
        }
    }
}
