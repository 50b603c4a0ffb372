/*
 * A plain immutable record of account-page values; unlike the page entities, nothing in it
 * notifies bound views of changes.
 */
package com.ixnora.xianx.base.entity

data class MineEntity(
    val defaultStoreName: String,
    val userAccount: String,
    val accountManagementVisible: String,
    val customerServiceHotLine: String,
    val toBePaidOrderQuantity: Int,
    val toBeShippedOrderQuantity: Int,
    val returnOrderQuantity: Int,
    val waitReceiveQuantity: Int
)
