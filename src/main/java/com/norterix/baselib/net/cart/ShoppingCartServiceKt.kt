package com.norterix.baselib.net.cart

/**
 * 购物车接口地址
 */
/**
 * 添加购物车
 */
const val ADD_CART = "/cart/addCart"


/**
 * 获取购物车简要信息
 */
const val GET_CART_BRIEF = "/cart/getCartBrief"

/**
 * 修改购物车指定商品数量
 */
const val EDTI_CART = "/cart/editCart"


/**
 * 支付订单
 */
const val PERSONAL_PAY_ORDER = "/PersonalCenter/payOrder"
