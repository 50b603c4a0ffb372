/*
 * Gives DiffUtil an old and a new cart list to compare. Call setData or updateData before each
 * diff: both move the current list into the old slot and fill the current list with the argument.
 * Items count as the same item when type and commodityCode match. They count as unchanged when
 * their toString values match.
 */
package com.ixnora.xianx.base.utils

import android.text.TextUtils

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixnora.xianx.base.entity.CartItemEntity

import java.util.ArrayList

/**
 * @className ShoppingCartDIFF
 * @description 购物车数据 更新 对比
 * */
class ShoppingCartDIFF: DiffUtil.Callback(){

    // 旧数据
    private var oldCartModelList:ArrayList<CartItemEntity> = ArrayList()
    // 新数据
    private var cartModelList:ArrayList<CartItemEntity> = ArrayList()

    /**
     * Snapshots the current list as a Gson deep copy, so later in-place edits to shared items
     * cannot change the old list. If the current list is empty, the old list becomes empty.
     */
    fun setData(artModelList:ArrayList<CartItemEntity>){
        if (cartModelList.size > 0)
            oldCartModelList = cloneList(cartModelList)
        else
            oldCartModelList = ArrayList()
        cartModelList.clear()
        cartModelList.addAll(artModelList)
    }

    /**
     * Unlike setData, this copies references instead of cloning them, so an item edited in place
     * will look unchanged to areContentsTheSame. When the current list is empty, the old list
     * keeps what it held before.
     */
    fun updateData(artModelList:ArrayList<CartItemEntity>){
        if (cartModelList.size > 0) {
            oldCartModelList.clear()
            oldCartModelList.addAll(cartModelList)
        }
        cartModelList.clear()
        cartModelList.addAll(artModelList)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return equalsItemSame(oldCartModelList!![oldItemPosition], cartModelList!![newItemPosition])
    }

    override fun getOldListSize(): Int {
        return oldCartModelList?.size?:0
    }

    override fun getNewListSize(): Int {
        return cartModelList?.size?:0
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return equalsContentSame(oldCartModelList!![oldItemPosition], cartModelList!![newItemPosition])
    }

    /**
     * Deep copy of the list via Gson
     * */
    private fun cloneList(cartModelList: ArrayList<CartItemEntity>): ArrayList<CartItemEntity> {
        // Round-trips the list through JSON, so only the fields Gson serializes survive in the
        // copy.
        return Gson().fromJson(Gson().toJson(cartModelList),
                object : TypeToken<ArrayList<CartItemEntity>>() {}.type)
    }

    private fun equalsItemSame(oldObjectItem: CartItemEntity?, newObjectItem: CartItemEntity?): Boolean {
        // A null on either side counts as a different item.
        if (oldObjectItem == null || newObjectItem == null)
            return false
        return oldObjectItem.type == newObjectItem.type          // 类型
                && TextUtils.equals(oldObjectItem.commodityCode,newObjectItem.commodityCode)  //  commodityCode
    }

    private fun equalsContentSame(oldObjectItem: CartItemEntity?, newObjectItem: CartItemEntity?): Boolean {
        // 剩余值对比
        if (oldObjectItem == null || newObjectItem == null)
            return false
        // Content equality depends entirely on what CartItemEntity's toString includes.
        return oldObjectItem.toString() == newObjectItem.toString()
    }
}
