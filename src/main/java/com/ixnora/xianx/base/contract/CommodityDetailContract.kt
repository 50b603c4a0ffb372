/*
 * Links a model that fetches one commodity's detail by its code to a view that renders the result
 * through parseData or closes its window.
 */
package com.ixnora.xianx.base.contract

import com.ixnora.xianx.base.entity.CommodityDetail
import com.norterix.baselib.base.BaseView
import com.norterix.baselib.entity.networkbean.ResponseBean

import io.reactivex.Observable

class CommodityDetailContract {
    interface IView: BaseView {
        fun parseData(detail: CommodityDetail)
        fun closeWindow()
    }
    interface IModel {
        fun getCommodityDetail(commodityCode: String): Observable<ResponseBean<CommodityDetail>>
    }
}
