/*
 * Presenter for the sample screen with no methods of its own. It only stores the injected view,
 * model, page entity, application and repository manager in the inherited BasePresenter fields.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application
import com.ixnora.xianx.base.contract.SampleContract
import com.ixnora.xianx.base.entity.SamplePageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.net.RepositoryManager

class SamplePresenter
constructor(
    view: SampleContract.IView,
    model: SampleContract.IModel,
    pageModel: SamplePageEntity,
    application: Application,
    repositoryManager: RepositoryManager
) : BasePresenter<SampleContract.IView, SampleContract.IModel, SamplePageEntity>(view) {

    // Every argument is copied into the inherited field of the same role, so base-class code works
    // on these instances.
    init {
        mRootView = view
        mModel = model
        mPageModel = pageModel
        mApplication = application
        mRepositoryManager = repositoryManager
    }

}
