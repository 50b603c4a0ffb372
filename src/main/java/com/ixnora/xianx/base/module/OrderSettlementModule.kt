/*
 * Supplies the order settlement page's presenter through Dagger. It combines the view captured in
 * the constructor, OrderSettlementModel exposed as its contract interface and a freshly created
 * page entity with the Application and RepositoryManager bound in the component's graph.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.OrderSettlementContract
import com.ixnora.xianx.base.entity.OrderSettlementPageEntity
import com.ixnora.xianx.base.model.OrderSettlementModel
import com.ixnora.xianx.base.presenter.OrderSettlementPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/***
 * 订单结算页
 */
@Module
class OrderSettlementModule(val view: OrderSettlementContract.IView) {
    /**
     * This provider is unscoped, so every request for the presenter builds a new one, each with
     * its own page entity.
     */
    @Provides
    fun providePresenter(
        view: OrderSettlementContract.IView,
        model: OrderSettlementContract.IModel,
        pageModel: OrderSettlementPageEntity,
        application: Application,
        repositoryManager: RepositoryManager
    ): OrderSettlementPresenter {
        return OrderSettlementPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): OrderSettlementContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: OrderSettlementModel): OrderSettlementContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): OrderSettlementPageEntity {
        return OrderSettlementPageEntity()
    }
}
