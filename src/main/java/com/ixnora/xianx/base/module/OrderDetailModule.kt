/*
 * Supplies the order detail page's presenter through Dagger and gives it two models, the detail
 * model and the order list fragment model. Each model is bound from its concrete class to its
 * contract interface. The view comes from the constructor and the page entity is created on
 * demand. The Application and RepositoryManager must come from the component's graph.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.OrderDetailContract
import com.ixnora.xianx.base.contract.OrderListFragmentContract
import com.ixnora.xianx.base.entity.OrderDetailPageEntity
import com.ixnora.xianx.base.model.OrderDetailModel
import com.ixnora.xianx.base.model.OrderListFragmentModel
import com.ixnora.xianx.base.presenter.OrderDetailPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/***
 * 订单 - 详情页
 */
@Module
class OrderDetailModule(val view: OrderDetailContract.IView) {
    @Provides
    fun providePresenter(
        view: OrderDetailContract.IView,
        model: OrderDetailContract.IModel,
        orderListModel: OrderListFragmentContract.IModel,
        pageModel: OrderDetailPageEntity,
        application: Application,
        repositoryManager: RepositoryManager
    ): OrderDetailPresenter {
        return OrderDetailPresenter(
            view, model, orderListModel, pageModel, application, repositoryManager
        )
    }

    @Provides
    fun provideView(): OrderDetailContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: OrderDetailModel): OrderDetailContract.IModel {
        return model
    }

    /**
     * Lets the detail presenter reuse the list fragment's model. A component that also installs
     * OrderListFragmentModule would bind this interface twice, which Dagger rejects as a duplicate
     * binding.
     */
    @Provides
    fun provideOrderModel(model: OrderListFragmentModel): OrderListFragmentContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): OrderDetailPageEntity {
        return OrderDetailPageEntity()
    }
}
