/*
 * Exposes runtime values such as the access token, store code, city, device identifiers, OS
 * version and network type as read-only properties. Each getter looks up the object registered
 * under "runtimeinterface" in ModuleLinker on every read and asks it for one key. Nothing is
 * cached, so that object must be registered before any property is read.
 */
package com.syvovo.uauslese.modulelinker

import com.syvovo.uauslese.modulelinker.interfaces.ExternalDataGetter

class DataUtils {
    companion object {
        val loginToken:String?
            get() = ModuleLinker.getApi<ExternalDataGetter>("runtimeinterface").getDataExt("accessToken")
        val storeCode:String?
            get() = ModuleLinker.getApi<ExternalDataGetter>("runtimeinterface").getDataExt("storeCode")
        val cityId:String?
            get() = ModuleLinker.getApi<ExternalDataGetter>("runtimeinterface").getDataExt("CityId")
        val cityName:String?
            get() = ModuleLinker.getApi<ExternalDataGetter>("runtimeinterface").getDataExt("CityName")
        val deviceId:String?
            get() = ModuleLinker.getApi<ExternalDataGetter>("runtimeinterface").getDataExt("DeviceId")
        val IMEI:String?
            get() = ModuleLinker.getApi<ExternalDataGetter>("runtimeinterface").getDataExt("IMEI")
        val mobileOSVer:String?
            get() = ModuleLinker.getApi<ExternalDataGetter>("runtimeinterface").getDataExt("MobileOSVer")
        val networkType:String?
            get() = ModuleLinker.getApi<ExternalDataGetter>("runtimeinterface").getDataExt("NetworkType")

    }
}
