/*
 * Resolves a URL string by tag from PropertiesUtils.urlProperties, using the "default" entry when
 * the tag is absent.
 */
package com.norterix.baselib

import com.norterix.baselib.utils.PropertiesUtils

class RouterConfig {
        companion object {
                /**
                 * Throws if urlProperties is null or the chosen entry is not a String.
                 */
                fun getUrl(tag:String):String{
                        return if (PropertiesUtils.urlProperties!!.containsKey(tag)){
                                (PropertiesUtils.urlProperties!!.get(tag) as String)
                        }else{
                                (PropertiesUtils.urlProperties!!.get("default") as String)
                        }
                }
        }
}
