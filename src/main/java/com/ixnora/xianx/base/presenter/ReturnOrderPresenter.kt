/*
 * Presenter for the return order screen with no request logic of its own. Its init block copies
 * the injected view, model, page entity, application and repository manager into the inherited
 * BasePresenter fields.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application
import com.ixnora.xianx.base.contract.ReturnOrderContract
import com.ixnora.xianx.base.entity.TemplatePageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.net.RepositoryManager

class ReturnOrderPresenter
constructor(
    view: ReturnOrderContract.IView,
    model: ReturnOrderContract.IModel,
    pageModel: TemplatePageEntity,
    application: Application,
    repositoryManager: RepositoryManager
) : BasePresenter<ReturnOrderContract.IView, ReturnOrderContract.IModel, TemplatePageEntity>(view) {

    // Each constructor argument goes into the matching inherited field, so base-class code that
    // reads those fields sees these instances.
    init {
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
    }

}
