/*
 * Supplies the return order fragment's presenter through Dagger. It combines the fragment view
 * passed to the constructor, ReturnOrderFragmentModel exposed as its contract interface and a
 * fresh GlobalPageEntity with the Application and RepositoryManager bound in the component's
 * graph.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.ReturnOrderFragmentContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.model.ReturnOrderFragmentModel
import com.ixnora.xianx.base.presenter.ReturnOrderFragmentPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/***
 * 退换货 fragment
 */
@Module
class ReturnOrderFragmentModule(val view: ReturnOrderFragmentContract.IView) {
    @Provides
    fun providePresenter(
        view: ReturnOrderFragmentContract.IView,
        model: ReturnOrderFragmentContract.IModel,
        pageModel: GlobalPageEntity,
        application: Application,
        repositoryManager: RepositoryManager
    ): ReturnOrderFragmentPresenter {
        return ReturnOrderFragmentPresenter(view, model, pageModel, application, repositoryManager)
    }

    /**
     * Returns the same instance given to the constructor, so every injection in this component
     * sees the same view.
     */
    @Provides
    fun provideView(): ReturnOrderFragmentContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: ReturnOrderFragmentModel): ReturnOrderFragmentContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): GlobalPageEntity {
        return GlobalPageEntity()
    }
}
