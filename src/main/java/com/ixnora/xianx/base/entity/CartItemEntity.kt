/*
 * Holds one cart row: the Int type says which kind of row it is, using the companion constants,
 * and all commodity fields start null until assigned.
 */
package com.ixnora.xianx.base.entity

class CartItemEntity (var type:Int) {


 /**
  * Allowed values for type: Normal is 0, Invalid is -1, and the others are above 100.
  */
 companion object {
     const val Normal = 0
     const val Invalid = -1
     const val Empty = 101
     const val Invalid_Bottom = 102
     const val Invalid_Title = 103
 }

    var addSaleAmount: Int? = null
    var amount: Int? = null
    var businessId: String? = null
    var commodityCode: String? = null
    var commodityInventory: Int? = null
    var commodityName: String? = null
    var commodityState: Int? = null
    var imgUrl: String? = null
    var isChecked: Int? = null
    var maxBuyLimit: Int? = null
    var showInventory: Int? = null
    var specifications: String? = null
    var storageUnit: String? = null
    /**
     * This is the only data field that is non-null; it starts false.
     */
    var isEditSelected:Boolean = false
    var price : String ?= null
    var saleUnit:String ?= null
    var stateDesc :String ?= null
    var showPrice :Int?  = null
    var saleUnitType: Int? = null
    var reachLimit :Int ?= null



    /**
     * Joins the values with no separator, so each null shows as the text null and adjacent numbers
     * run together; name, code, business ID and image URL are left out.
     */
    override fun toString(): String {
        return (""+
                addSaleAmount
                + amount
                + commodityInventory
                + isChecked
                + maxBuyLimit
                + showInventory
                + specifications
                + storageUnit
                + isEditSelected
                + price
                + saleUnit
                + stateDesc
                + showPrice)
    }
}
