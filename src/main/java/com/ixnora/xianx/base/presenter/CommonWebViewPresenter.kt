/*
 * Wires a web view page's view, model, page entity, application and repository manager into the
 * base presenter's fields. It starts no requests of its own.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.CommonWebViewContract
import com.ixnora.xianx.base.entity.CommonWebViewPageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.net.RepositoryManager

open class CommonWebViewPresenter constructor(view: CommonWebViewContract.IView, model: CommonWebViewContract.IModel, pageModel: CommonWebViewPageEntity, application: Application, repositoryManager: RepositoryManager) : BasePresenter<CommonWebViewContract.IView, CommonWebViewContract.IModel, CommonWebViewPageEntity>(view) {
    /**
     * Assigning in init means every field holds its value as soon as construction finishes.
     */
    init {
        this.mRootView = view
        this.mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }
}
