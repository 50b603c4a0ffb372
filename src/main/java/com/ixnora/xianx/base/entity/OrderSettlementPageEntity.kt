/*
 * Wraps a settlement entity in an ObservableField, initially empty, for data binding.
 */
package com.ixnora.xianx.base.entity

import androidx.databinding.ObservableField

data class OrderSettlementPageEntity(
    var orderEntity: ObservableField<OrderSettlementEntity> = ObservableField()
) {
}
