/*
 * Gives Dagger the mine screen's presenter by combining the view supplied at construction with
 * MineModel bound as MineContract.IModel, the Application and the RepositoryManager. Unlike the
 * other screen modules shown, it provides no page entity, and MinePresenter takes only these four
 * arguments.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.MineContract
import com.ixnora.xianx.base.model.MineModel
import com.ixnora.xianx.base.presenter.MinePresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class MineModule(val view: MineContract.IView) {

    @Provides
    fun providePresenter(view: MineContract.IView,
                         model: MineContract.IModel,
                         application: Application,
                         repositoryManager: RepositoryManager): MinePresenter {
        return MinePresenter(view, model, application, repositoryManager)
    }

    @Provides
    fun provideView(): MineContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: MineModel): MineContract.IModel {
        return model
    }
}
