/*
 * Holds one page of return orders: paging counts, the result rows and the customer service
 * hotline.
 */
package com.ixnora.xianx.base.entity

import java.util.ArrayList

data class ReturnOrderListPageEntity(
    var pageCount: Int?,
    var pageIndex: Int?,
    var pageSize: Int?,
    var recordCount: Int?,
    var results: ArrayList<ReturnOrderListResult>?,
    //客服热线电话
    var customerServiceHotLine: String?
)
