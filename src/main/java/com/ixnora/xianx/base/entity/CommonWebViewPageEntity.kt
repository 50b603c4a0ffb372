/*
 * Page state built from data-binding observables, so bound views update when the title, list or
 * map changes; the title starts as template.
 */
package com.ixnora.xianx.base.entity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField

data class CommonWebViewPageEntity(
    var title:ObservableField<String> = ObservableField("template"),
    var list: ObservableArrayList<String> = ObservableArrayList(),
    var map: ObservableArrayMap<String, String> = ObservableArrayMap()
)
