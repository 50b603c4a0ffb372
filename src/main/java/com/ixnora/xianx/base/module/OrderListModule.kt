/*
 * Supplies the order list page's presenter through Dagger from the constructor's view, the model
 * bound to its contract interface and a new TemplatePageEntity. The Application and
 * RepositoryManager are taken from the component's graph.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.OrderListContract
import com.ixnora.xianx.base.entity.TemplatePageEntity
import com.ixnora.xianx.base.model.OrderListModel
import com.ixnora.xianx.base.presenter.OrderListPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/***
 * 订单列表页
 */
@Module
class OrderListModule(val view: OrderListContract.IView) {
    @Provides
    fun providePresenter(
        view: OrderListContract.IView,
        model: OrderListContract.IModel,
        pageModel: TemplatePageEntity,
        application: Application,
        repositoryManager: RepositoryManager
    ): OrderListPresenter {
        return OrderListPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): OrderListContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: OrderListModel): OrderListContract.IModel {
        return model
    }

    /**
     * OrderSearchResultModule also provides this type, so the two modules cannot share one
     * component without a duplicate binding error.
     */
    @Provides
    fun provideEntity(): TemplatePageEntity {
        return TemplatePageEntity()
    }
}
