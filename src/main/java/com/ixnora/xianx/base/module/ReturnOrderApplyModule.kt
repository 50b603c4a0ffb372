/*
 * Supplies the return order apply page's presenter through Dagger from the constructor's view,
 * ReturnOrderApplyModel exposed as its contract interface and a new GlobalPageEntity. The
 * Application and RepositoryManager are taken from the component's graph.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.ReturnOrderApplyContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.model.ReturnOrderApplyModel
import com.ixnora.xianx.base.presenter.ReturnOrderApplyPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/***
 * 退换货 - 申请页
 */
@Module
class ReturnOrderApplyModule(val view: ReturnOrderApplyContract.IView) {
    @Provides
    fun providePresenter(
        view: ReturnOrderApplyContract.IView,
        model: ReturnOrderApplyContract.IModel,
        pageModel: GlobalPageEntity,
        application: Application,
        repositoryManager: RepositoryManager
    ): ReturnOrderApplyPresenter {
        return ReturnOrderApplyPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): ReturnOrderApplyContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: ReturnOrderApplyModel): ReturnOrderApplyContract.IModel {
        return model
    }

    /**
     * The return order detail and fragment modules provide the same type. Only one of the three
     * modules can be installed in a given component without a duplicate binding.
     */
    @Provides
    fun provideEntity(): GlobalPageEntity {
        return GlobalPageEntity()
    }
}
