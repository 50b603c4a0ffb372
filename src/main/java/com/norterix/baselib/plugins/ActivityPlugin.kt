package com.norterix.baselib.plugins

import android.app.Activity

/**
 * Activity 的完整类名，可用作标签
 * */
val Activity.tag: String
    get() = javaClass.name

/**
 * The call form of tag: getTag(activity)
 */
@JvmName("getTagOf")
fun getTag(activity: Activity): String? = activity.tag
