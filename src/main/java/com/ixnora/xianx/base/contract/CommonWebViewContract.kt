/*
 * Declares empty view and model interfaces, so the view has only the base members.
 */
package com.ixnora.xianx.base.contract

import com.norterix.baselib.base.BaseView

class CommonWebViewContract {
    interface IView: BaseView {

    }
    interface IModel {

    }
}
