package com.norterix.baselib.entity.businessbean

/**
 * One page of the account's stores, with its default store apart.
 */
data class AccountStoreListBean(
    var storeList: ArrayList<StoreInfo>? = null,
    var defaultStore: StoreInfo? = null,
    var pageCount: Int? = null
)
