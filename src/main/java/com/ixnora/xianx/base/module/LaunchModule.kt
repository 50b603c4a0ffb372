/*
 * Supplies Dagger with the launch screen's presenter and its inputs. Besides the view from the
 * constructor, LaunchModel as the launch contract model and a new GlobalPageEntity, it binds
 * LoginModel to LoginContract.IModel so that LaunchPresenter receives a login model too. The
 * providers are unscoped, so a fresh GlobalPageEntity is made for every request.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.LaunchContract
import com.ixnora.xianx.base.contract.LoginContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.model.LaunchModel
import com.ixnora.xianx.base.model.LoginModel
import com.ixnora.xianx.base.presenter.LaunchPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class LaunchModule(val view: LaunchContract.IView) {

    @Provides
    fun providePresenter(view: LaunchContract.IView,
                         model: LaunchContract.IModel,
                         loginModel: LoginContract.IModel,
                         pageModel: GlobalPageEntity,
                         application: Application,
                         repositoryManager: RepositoryManager): LaunchPresenter {
        return LaunchPresenter(view, model, loginModel, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): LaunchContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: LaunchModel): LaunchContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): GlobalPageEntity {
        return GlobalPageEntity()
    }

    /**
     * Satisfies the loginModel parameter of providePresenter by exposing the injected LoginModel
     * under its contract interface.
     */
    @Provides
    fun provideLoginModel(model: LoginModel): LoginContract.IModel {
        return model
    }
}
