/*
 * Provides the search-result screen's view, SearchResultModel as its IModel and a page entity so
 * Dagger can build SearchResultPresenter.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.SearchResultContract
import com.ixnora.xianx.base.entity.SearchPageEntity
import com.ixnora.xianx.base.model.SearchResultModel
import com.ixnora.xianx.base.presenter.SearchResultPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class SearchResultModule(val view: SearchResultContract.IView) {

    @Provides
    fun providePresenter(view: SearchResultContract.IView, model: SearchResultContract.IModel, pageModel: SearchPageEntity, application: Application, repositoryManager: RepositoryManager): SearchResultPresenter {
        return SearchResultPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): SearchResultContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: SearchResultModel): SearchResultContract.IModel {
        return model
    }

    /**
     * Hands the presenter a SearchPageEntity, the same entity type SearchModule provides. No scope
     * is set, so each injection creates a separate instance rather than one shared with the search
     * screen.
     */
    @Provides
    fun provideEntity(): SearchPageEntity {
        return SearchPageEntity()
    }

}
