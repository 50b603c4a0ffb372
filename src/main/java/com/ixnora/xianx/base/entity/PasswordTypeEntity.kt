/*
 * Holds an optional mobile number and an optional list of integer password-change type codes.
 */
package com.ixnora.xianx.base.entity

import java.util.ArrayList

data class PasswordTypeEntity(var mobile: String?, var supportChangePwdTypes: ArrayList<Int>?)
