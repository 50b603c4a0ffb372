/*
 * Stores a data test page's view, model, page entity, application and repository manager in the
 * base presenter's fields. It defines no requests or other behaviour.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.DataTestContract
import com.ixnora.xianx.base.entity.DataTestPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.net.RepositoryManager

open class DataTestPresenter constructor(view: DataTestContract.IView, model: DataTestContract.IModel, pageModel: DataTestPageEntity, application: Application, repositoryManager: RepositoryManager) : BasePresenter<DataTestContract.IView, DataTestContract.IModel, DataTestPageEntity>(view) {
    /**
     * The fields are filled during construction, so the base presenter can use them right away.
     */
    init {
        this.mRootView = view
        this.mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }

}
