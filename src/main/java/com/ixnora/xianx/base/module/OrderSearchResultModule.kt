/*
 * Supplies the order search result page's presenter through Dagger. The view given to the
 * constructor, the model bound to its contract interface and a new TemplatePageEntity reach
 * providePresenter, with Application and RepositoryManager taken from the component's graph.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.OrderSearchResultContract
import com.ixnora.xianx.base.entity.TemplatePageEntity
import com.ixnora.xianx.base.model.OrderSearchResultModel
import com.ixnora.xianx.base.presenter.OrderSearchResultPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/***
 * 订单搜索结果页
 */
@Module
class OrderSearchResultModule(val view: OrderSearchResultContract.IView) {
    @Provides
    fun providePresenter(
        view: OrderSearchResultContract.IView,
        model: OrderSearchResultContract.IModel,
        pageModel: TemplatePageEntity,
        application: Application,
        repositoryManager: RepositoryManager
    ): OrderSearchResultPresenter {
        return OrderSearchResultPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): OrderSearchResultContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: OrderSearchResultModel): OrderSearchResultContract.IModel {
        return model
    }

    /**
     * This provider is unscoped, so each injection gets a new entity. OrderListModule provides the
     * same type, so installing both in one component would be rejected as a duplicate binding.
     */
    @Provides
    fun provideEntity(): TemplatePageEntity {
        return TemplatePageEntity()
    }
}
