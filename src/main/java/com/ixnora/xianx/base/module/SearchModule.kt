/*
 * Registers the search screen with Dagger: the stored view backs SearchContract.IView and
 * SearchModel is exposed as IModel. SearchPresenter is assembled from these, a new
 * SearchPageEntity, Application and RepositoryManager.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.SearchContract
import com.ixnora.xianx.base.entity.SearchPageEntity
import com.ixnora.xianx.base.model.SearchModel
import com.ixnora.xianx.base.presenter.SearchPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class SearchModule(val view: SearchContract.IView) {

    /**
     * view, model and pageModel resolve through the providers below, while Application and
     * RepositoryManager come from the enclosing component.
     */
    @Provides
    fun providePresenter(view: SearchContract.IView, model: SearchContract.IModel, pageModel: SearchPageEntity, application: Application, repositoryManager: RepositoryManager): SearchPresenter {
        return SearchPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): SearchContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: SearchModel): SearchContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): SearchPageEntity {
        return SearchPageEntity()
    }

}
