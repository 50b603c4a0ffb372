/*
 * Pairs a nullable access token with a nullable default StoreInfo, both reassignable.
 */
package com.ixnora.xianx.base.entity

import com.norterix.baselib.entity.businessbean.StoreInfo

data class LoginResultBean(var accessToken: String?, var defaultStore: StoreInfo?)
