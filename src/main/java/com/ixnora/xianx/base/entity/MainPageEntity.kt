/*
 * Keeps main-page state in data-binding observables, so bound views refresh when the title, list
 * or map contents change.
 */
package com.ixnora.xianx.base.entity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField

/**
 * Default arguments are evaluated per construction, so each instance gets its own empty list and
 * map.
 */
data class MainPageEntity(
    var title: ObservableField<String> = ObservableField("goodBye"),
    var list: ObservableArrayList<String> = ObservableArrayList(),
    var map: ObservableArrayMap<String, String> = ObservableArrayMap()
)
