/*
 * isPhone is true only when the whole string is 11 digits starting with 1.
 */
@file:JvmName("RegexUtilsKt")

package com.norterix.baselib.utils

import java.util.regex.Pattern

fun String.isPhone(): Boolean {
    val p = Pattern.compile("^1\\d{10}$")
    return p.matcher(this).matches()
}
