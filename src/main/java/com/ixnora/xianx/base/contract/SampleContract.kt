/*
 * Declares empty view and model interfaces, so the view inherits only the base members.
 */
package com.ixnora.xianx.base.contract

import com.norterix.baselib.base.BaseView

class SampleContract {
    interface IView: BaseView {

    }
    interface IModel {

    }
}
