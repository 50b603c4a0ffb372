/*
 * Callback reporting which store was clicked, identified only by its integer position.
 */
package com.ixnora.xianx.base.view.adapter

interface StoreClickedListenner {
    fun onStoreClicked(position: Int)
}
