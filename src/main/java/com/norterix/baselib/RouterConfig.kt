package com.norterix.baselib

import com.norterix.baselib.utils.PropertiesUtils

class RouterConfig {
        companion object {
                fun getUrl(tag:String):String{
                        return if (PropertiesUtils.getUrlProperties()!!.containsKey(tag)){
                                (PropertiesUtils.getUrlProperties()!!.get(tag) as String)
                        }else{
                                (PropertiesUtils.getUrlProperties()!!.get("default") as String)
                        }
                }
        }
}
