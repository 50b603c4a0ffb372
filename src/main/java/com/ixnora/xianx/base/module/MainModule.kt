/*
 * Provides the main screen's presenter through Dagger. It is built from the view handed to the
 * constructor, MainModel bound as MainContract.IModel, a freshly created MainPageEntity, the
 * Application and the RepositoryManager. The view must be supplied when the module is created,
 * since provideView simply returns it.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.MainContract
import com.ixnora.xianx.base.entity.MainPageEntity
import com.ixnora.xianx.base.model.MainModel
import com.ixnora.xianx.base.presenter.MainPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class MainModule(val view: MainContract.IView) {

    @Provides
    fun providePresenter(view: MainContract.IView,
                         model: MainContract.IModel,
                         pageModel: MainPageEntity,
                         application: Application,
                         repositoryManager: RepositoryManager): MainPresenter {
        return MainPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): MainContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: MainModel): MainContract.IModel {
        return model
    }

    /**
     * This provider has no scope annotation, so a separate MainPageEntity is produced whenever one
     * is injected.
     */
    @Provides
    fun provideEntity(): MainPageEntity {
        return MainPageEntity()
    }
}
