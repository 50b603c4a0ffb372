/*
 * Provides the presenter and its collaborators for the shared web view screen through Dagger. Its
 * page state is a CommonWebViewPageEntity created fresh by provideEntity, rather than the
 * GlobalPageEntity used by several sibling modules. The view comes from the constructor, and
 * CommonWebViewModel is bound to CommonWebViewContract.IModel.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.CommonWebViewContract
import com.ixnora.xianx.base.entity.CommonWebViewPageEntity
import com.ixnora.xianx.base.model.CommonWebViewModel
import com.ixnora.xianx.base.presenter.CommonWebViewPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class CommonWebViewModule(val view: CommonWebViewContract.IView) {

    @Provides
    fun providePresenter(view: CommonWebViewContract.IView,
                         model: CommonWebViewContract.IModel,
                         pageModel: CommonWebViewPageEntity,
                         application: Application,
                         repositoryManager: RepositoryManager): CommonWebViewPresenter {
        return CommonWebViewPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): CommonWebViewContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: CommonWebViewModel): CommonWebViewContract.IModel {
        return model
    }

    /**
     * This provider is unscoped, so every injection of the page entity gets a new instance rather
     * than a shared one.
     */
    @Provides
    fun provideEntity(): CommonWebViewPageEntity {
        return CommonWebViewPageEntity()
    }
}
