/*
 * Supplies the order checkout page's presenter through Dagger: the constructor's view, the model
 * bound to its interface and a new page entity feed providePresenter. The Application and
 * RepositoryManager must come from the component's graph.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.OrderCheckoutContract
import com.ixnora.xianx.base.entity.OrderCheckoutPageEntity
import com.ixnora.xianx.base.model.OrderCheckoutModel
import com.ixnora.xianx.base.presenter.OrderCheckoutPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/***
 * 订单 - 下单页
 */
@Module
class OrderCheckoutModule(val view: OrderCheckoutContract.IView) {
    @Provides
    fun providePresenter(
        view: OrderCheckoutContract.IView,
        model: OrderCheckoutContract.IModel,
        pageModel: OrderCheckoutPageEntity,
        application: Application,
        repositoryManager: RepositoryManager
    ): OrderCheckoutPresenter {
        return OrderCheckoutPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): OrderCheckoutContract.IView {
        return view
    }

    /**
     * Binds the interface to OrderCheckoutModel, so Dagger must be able to build that concrete
     * class itself.
     */
    @Provides
    fun provideModel(model: OrderCheckoutModel): OrderCheckoutContract.IModel {
        return model
    }

    /**
     * This provider is unscoped, so each request for the entity creates a new one.
     */
    @Provides
    fun provideEntity(): OrderCheckoutPageEntity {
        return OrderCheckoutPageEntity()
    }
}
