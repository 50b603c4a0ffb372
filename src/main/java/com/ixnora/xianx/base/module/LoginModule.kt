/*
 * Wires the login screen for Dagger. The view is fixed when the module is constructed, LoginModel
 * serves as LoginContract.IModel, each request gets a new GlobalPageEntity, and MineModel is
 * exposed as MineContract.IModel. LoginPresenter is then built from both models plus the page
 * entity, the Application and the RepositoryManager.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.LoginContract
import com.ixnora.xianx.base.contract.MineContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.model.LoginModel
import com.ixnora.xianx.base.model.MineModel
import com.ixnora.xianx.base.presenter.LoginPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class LoginModule(val view: LoginContract.IView) {

    @Provides
    fun providePresenter(view: LoginContract.IView,
                         model: LoginContract.IModel,
                         mineModel: MineContract.IModel,
                         pageModel: GlobalPageEntity,
                         application: Application,
                         repositoryManager: RepositoryManager): LoginPresenter {
        return LoginPresenter(view, model, mineModel, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): LoginContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: LoginModel): LoginContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): GlobalPageEntity {
        return GlobalPageEntity()
    }

    /**
     * Lets the presenter receive the mine model under its contract interface alongside the login
     * model.
     */
    @Provides
    fun provideMineModel(model: MineModel): MineContract.IModel {
        return model
    }
}
