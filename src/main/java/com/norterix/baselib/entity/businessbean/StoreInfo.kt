package com.norterix.baselib.entity.businessbean

/**
 * One store of the account. Kept as JSON in the preferences under "storeinfo" while selected.
 */
data class StoreInfo(
    var storeCode: String? = null,
    var storeName: String? = null,
    var openFlag: Boolean? = null,
    var defaultFlag: Boolean = false
)
