/*
 * Supplies Dagger with the settings screen's pieces: the constructor's view as
 * SettingContract.IView, SettingModel as IModel, and a GlobalPageEntity. SettingPresenter receives
 * all three along with Application and RepositoryManager.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.SettingContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.model.SettingModel
import com.ixnora.xianx.base.presenter.SettingPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class SettingModule(val view: SettingContract.IView) {

    @Provides
    fun providePresenter(view: SettingContract.IView, model: SettingContract.IModel, pageModel: GlobalPageEntity, application: Application, repositoryManager: RepositoryManager): SettingPresenter {
        return SettingPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): SettingContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: SettingModel): SettingContract.IModel {
        return model
    }

    /**
     * This provider has no scope annotation, so it returns a new GlobalPageEntity on each request
     * and state in it is not shared between presenters.
     */
    @Provides
    fun provideEntity(): GlobalPageEntity {
        return GlobalPageEntity()
    }

}
