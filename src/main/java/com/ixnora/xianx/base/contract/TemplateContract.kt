/*
 * Empty view and model contracts, a skeleton for new screen contracts.
 */
package com.ixnora.xianx.base.contract

import com.norterix.baselib.base.BaseView

class TemplateContract {
    interface IView : BaseView {

    }

    interface IModel {

    }

}
