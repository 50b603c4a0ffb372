package com.norterix.baselib.plugins

import android.view.View

/**
 * 点击事件的拓展
 * */
inline var View.onClick: ((View) -> Unit)?
    get() {
        return null
    }
    set(value) {
        // Assigning null clears the listener; the getter always returns null.
        val va = value?.let {
            View.OnClickListener { view -> it(view) }
        }
        this.setOnClickListener(va)
    }
