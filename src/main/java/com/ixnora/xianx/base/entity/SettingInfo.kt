/*
 * Pairs the user agreement address with the corporate license image address.
 */
package com.ixnora.xianx.base.entity

data class SettingInfo(
    val agreementUrl: String, //用户协议
    val corporateLicenseUrl: String // 企业执照图
)
