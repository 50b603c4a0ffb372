/*
 * Gives Dagger the sample screen's graph: the constructor's view is returned as
 * SampleContract.IView and SampleModel as IModel, and these plus a SamplePageEntity build
 * SamplePresenter.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.SampleContract
import com.ixnora.xianx.base.entity.SamplePageEntity
import com.ixnora.xianx.base.model.SampleModel
import com.ixnora.xianx.base.presenter.SamplePresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class SampleModule(val view: SampleContract.IView) {

    @Provides
    fun providePresenter(view: SampleContract.IView, model: SampleContract.IModel, pageModel: SamplePageEntity, application: Application, repositoryManager: RepositoryManager): SamplePresenter {
        return SamplePresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): SampleContract.IView {
        return view
    }

    /**
     * Binds the concrete SampleModel to its interface, so Dagger must be able to create
     * SampleModel itself.
     */
    @Provides
    fun provideModel(model: SampleModel): SampleContract.IModel {
        return model
    }

    /**
     * This provider is unscoped, so each injection, including each presenter built here, receives
     * its own new SamplePageEntity.
     */
    @Provides
    fun provideEntity(): SamplePageEntity {
        return SamplePageEntity()
    }

}
