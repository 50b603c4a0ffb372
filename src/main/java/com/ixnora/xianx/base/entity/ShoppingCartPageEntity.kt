package com.ixnora.xianx.base.entity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField

/**
 * Page data of the screens that share this model; nothing reads its fields yet.
 */
data class ShoppingCartPageEntity(
    var title: ObservableField<String> = ObservableField("shoppingcart"),
    var list: ObservableArrayList<String> = ObservableArrayList(),
    var map: ObservableArrayMap<String, String> = ObservableArrayMap()
)
