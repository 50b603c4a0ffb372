/*
 * Wraps one read-only nullable masked mobile string; its value is fixed at construction.
 */
package com.ixnora.xianx.base.entity

data class PasswordSMSEntity(val maskedMobile: String?)
