/*
 * Reports how an operation ended: an untyped, possibly null result on success, or a failure with
 * no detail.
 */
package com.norterix.baselib.net.cart

interface CartCallBack {

    fun onSuccess(value:Any?);

    fun onFailed();

}
