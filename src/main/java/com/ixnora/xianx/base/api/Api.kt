/*
 * Holds the relative endpoint paths, one string constant per backend operation, that ApiService
 * passes to its Retrofit annotations. Because each is a const val, the compiler inlines it, and
 * only such compile-time constants can appear as an annotation argument like @POST(...).
 */
package com.ixnora.xianx.base.api

const val APICODE_CHNGPSSVRFCODE = "/account/changePwd/sendSmsCode"

const val APICODE_CHNGPASS = "/account/changePwd"

const val APICODE_CHCKPSSWRD = "/account/changePwd/check"

/**
 * This is separate from APICODE_GET_APP_VERSION further down, and the two version paths differ.
 * ApiService.getAppVersion posts here, while getVersionInfo and getLaunchVersionInfo post to the
 * other path.
 */
const val APICODE_APP_APPVERSION = "/appSetting/getLatestVersion"

const val APICODE_APP_SETTINGINFO = "/appSetting/getAppSettingInfo"

const val APICODE_STORE_LIST = "/PersonalCenter/getAccountStore"

const val APICODE_SEARCH_LENOVO = "/commodity/searchSuggested"

const val APICODE_SEARCH_RESULT = "/commodity/searchCommodity"

//获取门店

const val APICODE_GET_ACCOUNT_STORE = "/account/accountStore"

/**
 * Unlike most paths here, the message paths carry an extra /api prefix. Every path starts with a
 * slash, so Retrofit resolves it from the host root of the base URL and drops any path segments
 * the base URL has.
 */
const val APICODE_UPDATEMSGSTATE = "/api/imusermsg/updateSystemState" //更新消息状态

const val APICODE_SYSTEMMSG = "/api/imusermsg/getSystemMsgList" //系统消息

const val APICODE_DELETEMSG = "/api/imusermsg/deleteSystemMsg"   //删除系统消息

const val APICODE_SEARCHCOMMODITYUSING = "/commodity/searchCommodityUsingPOST"   //搜索商品

const val APICODE_SENDSMSCODEUSING = "/account/sendSmsCode"   //发送短信验证码

const val APICODE_SEARCHLENOVOUSING = "/commodity/searchLenovoUsingPOST"   //关键字联想

const val APICODE_GETCOMMODITYDETAIL = "/commodity/getCommodityDetail"   //获取商品详情

const val APICODE_LOGOUT = "/account/logout"     //登出

const val APICODE_LOGIN_SMS = "/account/login"        //验证码登录

// 密码登录

const val APICODE_PWD_LOGIN = "/account/pwdLogin"

const val APICODE_MY_INFO = "/PersonalCenter/getMyInfo"

const val APICODE_ORDER_LIST = "/PersonalCenter/queryMyOrdersPaging"

const val APICODE_ORDER_DELETE = "/PersonalCenter/deleteOrder"

const val APICODE_ORDER_CONFIRM_RECEIPT = "/PersonalCenter/receiptOfGoods"

const val APICODE_ORDER_CANCEL = "/PersonalCenter/cancelOrder"

const val APICODE_ORDER_REORDER = "/PersonalCenter/reOrder"

const val APICODE_ORDER_DETAIL = "/PersonalCenter/getOrderInfo"

const val APICODE_GET_COMMODITY_CATEGORY_LIST = "/commodity/getCategoryList"

const val APICODE_GET_COMMODITY_LIST = "/commodity/getCommodityList"

const val APICODE_GET_CART = "/cart/getCart"

const val APICODE_CHECK_ALL_CART = "/cart/checkAll"

const val APICODE_CHECK_SINGLE_CART = "/cart/checkSingleCart"

const val APICODE_CLEAR_INVALIDATION_GOODS = "/cart/clearInvalidationGoods"

const val APICODE_UPDATE_PUSHTOKEN = "/account/modifyPushToken"

const val APICODE_GET_DEFAULT_HOTLINE = "/account/getDefaultHotline"

const val APICODE_DELETE_CART_BATCH = "/cart/deleteCartBatch"

// 获取APP最新版本

const val APICODE_GET_APP_VERSION = "/appSetting/getAppVersion"

// 下单结算相关

const val APICODE_GET_ORDER = "/order/getOrder"

const val APICODE_CHECK_SETTLE = "/order/check"

const val APICODE_GET_PAYMENT_METHODS = "/payment/paymentMethods"

const val APICODE_CREATE_ORDER = "/order/createOrder"

const val APICODE_GET_ORDER_PAY_INFO = "/order/getOrderPayInfo"

/**
 * Despite its name, this constant holds the pay-result path. ApiService.getOrderSuccessInfo calls
 * it and decodes the reply as OrderPayResultEntity.
 */
const val APICODE_GET_ORDER_INFO = "/order/getOrderPayResult"

const val APICODE_ORDER_CHECK_REFUND="/order/checkRefundCondition"

const val APICODE_CREATE_RETURN_ORDER="/order/createRefundOrder"

const val APICODE_GET_REFUND_INFO = "/order/getRefundInfo"

const val APICODE_GET_RETURN_ORDER_LIST = "/PersonalCenter/getReturnOrderList"

/**
 * The return-order list sits under /PersonalCenter, while its detail, creation and cancel calls
 * sit under /order. Each of those operations therefore needs its own constant.
 */
const val APICODE_GET_RETURN_ORDER_DETAIL = "/order/getRefundOrder"

const val APICODE_CANCEL_REFUND_ORDER = "/order/cancelRefundOrder"
