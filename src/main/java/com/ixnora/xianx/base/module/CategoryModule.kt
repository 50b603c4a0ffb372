/*
 * Wires the category screen for Dagger: the view comes from the module's constructor,
 * CategoryModel is bound as CategoryContract.IModel, and a new GlobalPageEntity is supplied on
 * each request. The presenter also gets AccountStoreModel through AccountStoreContract.IModel, so
 * CategoryPresenter can reach account store data alongside its own model.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.AccountStoreContract
import com.ixnora.xianx.base.contract.CategoryContract
import com.ixnora.xianx.base.entity.GlobalPageEntity
import com.ixnora.xianx.base.model.AccountStoreModel
import com.ixnora.xianx.base.model.CategoryModel
import com.ixnora.xianx.base.presenter.CategoryPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class CategoryModule(val view: CategoryContract.IView) {

    @Provides
    fun providePresenter(view: CategoryContract.IView,
                         model: CategoryContract.IModel,
                         storeModel: AccountStoreContract.IModel,
                         pageModel: GlobalPageEntity,
                         application: Application,
                         repositoryManager: RepositoryManager): CategoryPresenter {
        return CategoryPresenter(view, model, storeModel, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): CategoryContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: CategoryModel): CategoryContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): GlobalPageEntity {
        return GlobalPageEntity()
    }

    /**
     * Binds the account store model in this module as well, so the presenter's storeModel
     * parameter can be satisfied alongside the category model.
     */
    @Provides
    fun provideStoreModel(model: AccountStoreModel): AccountStoreContract.IModel {
        return model
    }
}
