/*
 * Supplies the return order detail page's presenter through Dagger. The view held by the module,
 * ReturnOrderDetailModel bound to its contract interface and a new GlobalPageEntity are injected
 * into providePresenter, along with the Application and RepositoryManager from the component's
 * graph.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.ReturnOrderDetailContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.model.ReturnOrderDetailModel
import com.ixnora.xianx.base.presenter.ReturnOrderDetailPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/***
 * 退换货 - 详情页
 */
@Module
class ReturnOrderDetailModule(val view: ReturnOrderDetailContract.IView) {
    @Provides
    fun providePresenter(
        view: ReturnOrderDetailContract.IView,
        model: ReturnOrderDetailContract.IModel,
        pageModel: GlobalPageEntity,
        application: Application,
        repositoryManager: RepositoryManager
    ): ReturnOrderDetailPresenter {
        return ReturnOrderDetailPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): ReturnOrderDetailContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: ReturnOrderDetailModel): ReturnOrderDetailContract.IModel {
        return model
    }

    /**
     * The entity is created anew on each request, so this presenter does not receive the instance
     * that other return order pages get.
     */
    @Provides
    fun provideEntity(): GlobalPageEntity {
        return GlobalPageEntity()
    }
}
