/*
 * Declares string key constants for order search keywords, order codes, return order codes and the
 * customer service hotline.
 */
package com.ixnora.xianx.base.utils

const val KEY_ORDER_SEARCH_KEYWORDS = "key_order_search_keywords"
const val KEY_ORDER_CODE = "key_order_code"
const val KEY_RETURN_ORDER_CODE = "key_return_order_code"
const val KEY_CUSTOMER_SERVICE_HOTLINE = "key_customer_service_hotline"
