/*
 * Event carrying a source string, with constants for two source values and a key.
 */
package com.ixnora.xianx.base.event

data class StoreEvent(var source: String) {
    companion object {
        const val FROM_CATEGORY = "from_category"
        const val FROM_CART = "from_cart"
        const val KEY_SOURCE = "key_source"
    }
}
