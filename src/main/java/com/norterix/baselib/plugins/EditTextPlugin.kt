/*
 * Kotlin extensions on EditText: read-only checks for empty and digits-only text, and two ways to
 * attach text watchers. addTextChangedListenerE adds a new watcher on every call, while
 * onTextChange keeps its watcher under view tag key Int.MAX_VALUE so that assigning null can
 * remove it again.
 */
package com.norterix.baselib.plugins

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Pattern

/**
 * 判断输入框的值是否为空（赋值无效）
 * */
var EditText.isEmptyE: Boolean
    get() = TextUtils.isEmpty(text)
    set(value) {}

/**
 * 此输入框是否是数字格式（赋值无效）
 * */
var EditText.isNumberE: Boolean
    get() = if (isEmptyE) {
        // Empty or null text counts as not numeric, so an empty field never passes.
        false
    } else {
        // matches() needs the whole text to be ASCII digits: "123" passes, while "12a" and "-1"
        // fail. The pattern is compiled again on each read.
        val pattern = Pattern.compile("[0-9]+")
        val matcher = pattern.matcher(text)
        matcher.matches()
    }
    set(value) {}

fun EditText.addTextChangedListenerE(
    on: ((CharSequence?, Int, Int, Int) -> Unit)? = { _, _, _, _ -> },
    before: ((CharSequence?, Int, Int, Int) -> Unit)? = { _, _, _, _ -> },
    after: ((Editable?) -> Unit) = {}
) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = after.invoke(s)

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
            before!!.invoke(s, start, count, after)

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
            on!!.invoke(s, start, before, count)
    })
}

inline var EditText.onTextChange: ((CharSequence?, Int, Int, Int) -> Unit)?
    get() {
        return null
    }
    set(value) {
        if (value == null) {
            (getTag(Int.MAX_VALUE) as? TextWatcher)?.let { removeTextChangedListener(it) }
        } else {
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    value.invoke(s, start, before, count)
            }
            // The tag holds only the latest watcher, so assigning null later removes just that
            // one.
            setTag(Int.MAX_VALUE, watcher)
            addTextChangedListener(watcher)
        }
    }

/**
 * The call form of onTextChange: edit.setOnTextChange { s, start, before, count -> }
 */
@JvmName("setOnTextChangeBlock")
fun EditText.setOnTextChange(block: (CharSequence?, Int, Int, Int) -> Unit) {
    onTextChange = block
}
