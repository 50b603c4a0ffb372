/*
 * Holds an observable page title for data binding, defaulting to "ordersuccess".
 */
package com.ixnora.xianx.base.entity

import androidx.databinding.ObservableField

data class OrderSuccessPageEntity(
    var title: ObservableField<String> = ObservableField("ordersuccess")
) {
}
