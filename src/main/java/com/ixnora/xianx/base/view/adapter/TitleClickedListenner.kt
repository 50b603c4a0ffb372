/*
 * Callback for a title tap, receiving both positions and the adapter.
 */
package com.ixnora.xianx.base.view.adapter

interface  TitleClickedListenner {
    fun onTitleClicked(position: Int, leftTitlePosition: Int, adapter: CategoriesLeftAdapter)
}
