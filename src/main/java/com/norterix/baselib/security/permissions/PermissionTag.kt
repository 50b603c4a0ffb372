package com.norterix.baselib.security.permissions

/**
 * The runtime permissions an activity asks for when it is created.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class PermissionTag(val permissionArray: Array<String>)
