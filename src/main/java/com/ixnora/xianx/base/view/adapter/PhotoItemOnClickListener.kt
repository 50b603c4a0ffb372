package com.ixnora.xianx.base.view.adapter

/**
 * Both callbacks receive the adapter position of the photo row that was tapped.
 */
interface PhotoItemOnClickListener {

    /**
     * 一个栏目被点击
     *
     * @param position 点击条目的位置
     */
    fun onItemOnClick(position: Int)

    /**
     * 删除Photo
     */
    fun onDeleteClick(position: Int)
}
