package com.norterix.baselib.plugins

import android.app.Activity

/**
 * Activity 的完整类名，可用作标签
 * */
val Activity.tag: String
    get() = javaClass.name
