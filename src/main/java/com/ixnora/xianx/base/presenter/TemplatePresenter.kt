/*
 * Holds the dependencies for a BasePresenter over TemplateContract. The constructor passes the
 * view to the superclass, then stores view, model, page entity, application and repository manager
 * in inherited fields.
 */
package com.ixnora.xianx.base.presenter

import android.app.Application

import com.ixnora.xianx.base.contract.TemplateContract
import com.ixnora.xianx.base.entity.TemplatePageEntity
import com.norterix.baselib.base.BasePresenter
import com.norterix.baselib.net.RepositoryManager

class TemplatePresenter(view: TemplateContract.IView, model: TemplateContract.IModel, pageModel: TemplatePageEntity, application: Application, repositoryManager: RepositoryManager) : BasePresenter<TemplateContract.IView, TemplateContract.IModel, TemplatePageEntity>(view) {
    init {
        mRootView = view
        mModel = model
        this.mPageModel = pageModel
        this.mApplication = application
        this.mRepositoryManager = repositoryManager
    }



}
