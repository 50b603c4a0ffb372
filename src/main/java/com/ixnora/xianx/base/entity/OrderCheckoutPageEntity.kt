/*
 * Holds checkout-page state; its title is observable, so setting it updates any bound view.
 */
package com.ixnora.xianx.base.entity

import androidx.databinding.ObservableField

data class OrderCheckoutPageEntity(
    var title: ObservableField<String> = ObservableField("ordercheckout")
)
