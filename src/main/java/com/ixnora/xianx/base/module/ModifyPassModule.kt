/*
 * Sets up the ModifyPass screen's presenter for Dagger. The constructor's view is returned by
 * provideView, ModifyPassModel is bound as ModifyPassContract.IModel, and provideEntity creates a
 * new GlobalPageEntity for each request. providePresenter then merges these with the Application
 * and the RepositoryManager.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.ModifyPassContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.model.ModifyPassModel
import com.ixnora.xianx.base.presenter.ModifyPassPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/**
 * The module must be built with a non-null view, as the constructor parameter's Kotlin type
 * requires.
 */
@Module
class ModifyPassModule(val view: ModifyPassContract.IView) {

    @Provides
    fun providePresenter(view: ModifyPassContract.IView,
                         model: ModifyPassContract.IModel,
                         pageModel: GlobalPageEntity,
                         application: Application,
                         repositoryManager: RepositoryManager): ModifyPassPresenter {
        return ModifyPassPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): ModifyPassContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: ModifyPassModel): ModifyPassContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): GlobalPageEntity {
        return GlobalPageEntity()
    }
}
