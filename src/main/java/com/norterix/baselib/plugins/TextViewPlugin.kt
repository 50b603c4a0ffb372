package com.norterix.baselib.plugins

import android.widget.TextView

/**
 * Reads the colour for the current state; writing sets one colour for all states.
 */
var TextView.textColor : Int
get() {
return currentTextColor
}set(value) {setTextColor(value)}

/**
 * The call form of textColor for callers that import it by name.
 */
@JvmName("setTextColorOf")
fun TextView.setTextColor(color: Int) {
    textColor = color
}
