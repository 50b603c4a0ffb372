/*
 * Wires the shopping-cart screen for Dagger: the view held by the module answers requests for
 * ShoppingCartContract.IView and ShoppingCartModel answers IModel. ShoppingCartPresenter is built
 * from both plus a ShoppingCartPageEntity.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.ShoppingCartContract
import com.ixnora.xianx.base.entity.ShoppingCartPageEntity
import com.ixnora.xianx.base.model.ShoppingCartModel
import com.ixnora.xianx.base.presenter.ShoppingCartPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class ShoppingCartModule(val view: ShoppingCartContract.IView) {

    /**
     * Each call builds a new presenter. Application and RepositoryManager are not provided here
     * and must come from the component that installs this module.
     */
    @Provides
    fun providePresenter(view: ShoppingCartContract.IView, model: ShoppingCartContract.IModel, pageModel: ShoppingCartPageEntity, application: Application, repositoryManager: RepositoryManager): ShoppingCartPresenter {
        return ShoppingCartPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): ShoppingCartContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: ShoppingCartModel): ShoppingCartContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): ShoppingCartPageEntity {
        return ShoppingCartPageEntity()
    }

}
