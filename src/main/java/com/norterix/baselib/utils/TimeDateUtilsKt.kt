/*
 * Formats the current time as "yyyy-MM-dd HH:mm:ss" with one shared formatter, in the default
 * locale and time zone.
 */
@file:JvmName("TimeDateUtilsKt")

package com.norterix.baselib.utils

import java.text.SimpleDateFormat
import java.util.Date

val DATAFORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
fun getDateString(): String {
    return DATAFORMAT.format(Date())
}
