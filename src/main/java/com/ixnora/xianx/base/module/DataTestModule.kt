/*
 * Assembles the data test screen's presenter for Dagger. It draws on the view passed to the
 * constructor, DataTestModel bound as the contract model, a new DataTestPageEntity, the
 * Application and the RepositoryManager.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.DataTestContract
import com.ixnora.xianx.base.entity.DataTestPageEntity
import com.ixnora.xianx.base.model.DataTestModel
import com.ixnora.xianx.base.presenter.DataTestPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

/**
 * An instance must be created with the view before a component using it can be built, since within
 * this module only provideView yields DataTestContract.IView.
 */
@Module
class DataTestModule(val view: DataTestContract.IView) {

    @Provides
    fun providePresenter(view: DataTestContract.IView,
                         model: DataTestContract.IModel,
                         pageModel: DataTestPageEntity,
                         application: Application,
                         repositoryManager: RepositoryManager): DataTestPresenter {
        return DataTestPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): DataTestContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: DataTestModel): DataTestContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): DataTestPageEntity {
        return DataTestPageEntity()
    }
}
