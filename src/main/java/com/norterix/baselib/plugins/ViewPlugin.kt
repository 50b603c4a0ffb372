/*
 * Click-listener extensions: assigning a lambda to onClick wraps it in an OnClickListener, and
 * assigning null clears the listener. Both setOnClick functions go through that setter.
 */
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
        val va = value?.let {
            View.OnClickListener { view -> it(view) }
        }
        this.setOnClickListener(va)
    }

/**
 * The call forms of onClick: view.setOnClick { } and setOnClick(view) { }
 */
@JvmName("setOnClickBlock")
fun View.setOnClick(block: (View) -> Unit) {
    onClick = block
}

@JvmName("setOnClickOf")
fun setOnClick(view: View, block: (View) -> Unit) {
    view.onClick = block
}
