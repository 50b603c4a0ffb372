/*
 * Supports a return request. The model creates a return order from the applied data and fetches
 * refund info by return code.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.ReturnApplyInfoPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderApplyPageEntity
import com.ixnora.xianx.base.entity.ReturnOrderSuccessPageEntity
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class ReturnOrderApplyContract {
    interface IView: BaseView {
        fun onGetReturnOrderApplySuccess(returnApplyInfoPageEntity: ReturnApplyInfoPageEntity?)
    }
    interface IModel {
        /**
         * Yields a ReturnOrderSuccessPageEntity. This view declares no callback of that type.
         */
        fun createReturnOrder(applyInfo: ReturnOrderApplyPageEntity): Observable<ResponseBean<ReturnOrderSuccessPageEntity>>
        /**
         * The result reaches onGetReturnOrderApplySuccess, which accepts null.
         */
        fun getRefundInfo(orderReturnCode: String): Observable<ResponseBean<ReturnApplyInfoPageEntity>>
    }
}
