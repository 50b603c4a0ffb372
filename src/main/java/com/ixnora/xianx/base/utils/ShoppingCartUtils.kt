/*
 * Cart edit-mode helpers that treat only items of type 0 or -1 as selectable. One checks whether
 * the number of such items equals a given size. The other two mark those items selected or
 * unselected and reset the list of commodity codes to delete.
 */
package com.ixnora.xianx.base.utils

import com.ixnora.xianx.base.entity.CartItemEntity

import java.util.ArrayList

class ShoppingCartUtils{
    companion object{
        /**
         * 购物车是否全选
         * */
        fun isDeleteAllCarts( size:Int,cartlist:ArrayList<CartItemEntity>):Boolean{
            var i = 0
            cartlist.forEach {
                if(it.type == 0 || it.type == -1)
                    i++
            }
            // Example: three items of type 0 or -1 with size 3 returns true; with size 2 it
            // returns false.
            return i==size
        }
        /*
        *   所有全选效果
        * */
        fun addAllDeleteCartsCommoditys(cartlist:ArrayList<CartItemEntity>, deleteList:ArrayList<String>){
            deleteList.clear()
            cartlist.forEach {
                if(it.type == 0 || it.type == -1){
                    it.isEditSelected = true
                    // Every selectable item must have a non-null commodityCode.
                    deleteList.add(it.commodityCode!!)
                }

            }
        }
        /*
        *   所有取消全选效果
        * */
        fun removeAllDeleteCartsCommoditys(cartlist:ArrayList<CartItemEntity>, deleteList:ArrayList<String>){
            // Deselecting everything leaves deleteList empty.
            deleteList.clear()
            cartlist.forEach {
                if(it.type == 0 || it.type == -1){
                    it.isEditSelected = false
                }
            }
        }

    }
}
