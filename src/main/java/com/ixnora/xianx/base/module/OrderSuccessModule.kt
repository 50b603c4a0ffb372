/*
 * Supplies the order success page's presenter through Dagger. It combines the constructor's view,
 * OrderSuccessModel exposed as its contract interface and a new page entity with the Application
 * and RepositoryManager bound in the component's graph.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.OrderSuccessContract
import com.ixnora.xianx.base.entity.OrderSuccessPageEntity
import com.ixnora.xianx.base.model.OrderSuccessModel
import com.ixnora.xianx.base.presenter.OrderSuccessPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/***
 * 订单 - 成功页
 */
@Module
class OrderSuccessModule(val view: OrderSuccessContract.IView) {
    @Provides
    fun providePresenter(
        view: OrderSuccessContract.IView,
        model: OrderSuccessContract.IModel,
        pageModel: OrderSuccessPageEntity,
        application: Application,
        repositoryManager: RepositoryManager
    ): OrderSuccessPresenter {
        return OrderSuccessPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): OrderSuccessContract.IView {
        return view
    }

    /**
     * Dagger resolves the OrderSuccessModel parameter itself, so that class needs its own binding
     * in the graph for this interface to be satisfied.
     */
    @Provides
    fun provideModel(model: OrderSuccessModel): OrderSuccessContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): OrderSuccessPageEntity {
        return OrderSuccessPageEntity()
    }
}
