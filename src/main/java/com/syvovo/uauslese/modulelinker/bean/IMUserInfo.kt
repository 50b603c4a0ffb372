/*
 * Describes an IM user's verification state, avatar, nickname, phone and type.
 */
package com.syvovo.uauslese.modulelinker.bean

data class IMUserInfo(
        var auditStatus: String?,   // 认证启用
        var creditFileUrls: MutableList<String>?, // 资质文件，认证失败时可用
        var isVerify: String?,      // 认证通过
        var linkUrl: String?,            // 头像地址
        var nickName: String?,           // 用户昵称
        var phoneNumber: String?,        // 手机号
        var userType: Int = NORMAL_USER            // 用户类型
)
{
    /**
     * userType codes; PLATFORM_ROBOT and PLATFORM_SERVICE are vars with private setters, so
     * outside code reads but cannot reassign them.
     */
    companion object {
        val NORMAL_USER = 0
        var PLATFORM_ROBOT = 1
            private set
        var PLATFORM_SERVICE = 2
            private set
    }
}
