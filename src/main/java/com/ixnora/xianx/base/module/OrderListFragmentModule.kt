/*
 * Supplies the order list fragment's presenter through Dagger, pairing the fragment's own model
 * with the order detail model. Both are bound from concrete classes to their contract interfaces.
 * The constructor's view, a new page entity, and the Application and RepositoryManager from the
 * component's graph complete the presenter's arguments.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.OrderDetailContract
import com.ixnora.xianx.base.contract.OrderListFragmentContract
import com.ixnora.xianx.base.entity.OrderListPageEntity
import com.ixnora.xianx.base.model.OrderDetailModel
import com.ixnora.xianx.base.model.OrderListFragmentModel
import com.ixnora.xianx.base.presenter.OrderListFragmentPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/***
 * 订单列表 fragment
 */
@Module
class OrderListFragmentModule(val view: OrderListFragmentContract.IView) {
    @Provides
    fun providePresenter(
        view: OrderListFragmentContract.IView,
        model: OrderListFragmentContract.IModel,
        orderDetailModel: OrderDetailContract.IModel,
        pageModel: OrderListPageEntity,
        application: Application,
        repositoryManager: RepositoryManager
    ): OrderListFragmentPresenter {
        return OrderListFragmentPresenter(
            view,
            model,
            orderDetailModel,
            pageModel,
            application,
            repositoryManager
        )
    }

    @Provides
    fun provideView(): OrderListFragmentContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: OrderListFragmentModel): OrderListFragmentContract.IModel {
        return model
    }

    /**
     * Mirrors OrderDetailModule's provideOrderModel in the other direction. Installing both
     * modules in one component would bind each contract interface twice, which Dagger rejects.
     */
    @Provides
    fun provideOrderDetailModel(model: OrderDetailModel): OrderDetailContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): OrderListPageEntity {
        return OrderListPageEntity()
    }
}
