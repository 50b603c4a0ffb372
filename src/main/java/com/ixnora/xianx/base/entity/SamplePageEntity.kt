package com.ixnora.xianx.base.entity

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField

/**
 * 示例数据类
 */
data class SamplePageEntity(
    var title: ObservableField<String> = ObservableField("SampleFragmentTitle"),//里面数据可以修改
    var list: ObservableArrayList<String> = ObservableArrayList(),
    var map: ObservableArrayMap<String, String> = ObservableArrayMap()

)
