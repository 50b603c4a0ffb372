/*
 * Groups observable state for data binding: a title starting as "template", plus an initially
 * empty list and map, whose changes notify any bound views.
 */
package com.ixnora.xianx.base.entity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField

data class DataTestPageEntity(
        var title: ObservableField<String> = ObservableField("template"),
        var list: ObservableArrayList<String> = ObservableArrayList(),
        var map: ObservableArrayMap<String, String> = ObservableArrayMap()
)
