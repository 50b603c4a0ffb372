/*
 * Supplies Dagger with everything needed to build an AccountStorePresenter for the account store
 * screen. The view is handed in when the module is constructed, and the model interface is bound
 * to AccountStoreModel. A fresh GlobalPageEntity is created on each request, and providePresenter
 * combines these with the Application and RepositoryManager.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.AccountStoreContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.model.AccountStoreModel
import com.ixnora.xianx.base.presenter.AccountStorePresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class AccountStoreModule(val view: AccountStoreContract.IView) {

    /**
     * Dagger fills each parameter from the other providers here or from elsewhere in the graph,
     * rather than the method reading the view property directly.
     */
    @Provides
    fun providePresenter(view: AccountStoreContract.IView,
                         model: AccountStoreContract.IModel,
                         pageModel: GlobalPageEntity,
                         application: Application,
                         repositoryManager: RepositoryManager): AccountStorePresenter {
        return AccountStorePresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): AccountStoreContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: AccountStoreModel): AccountStoreContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): GlobalPageEntity {
        return GlobalPageEntity()
    }
}
