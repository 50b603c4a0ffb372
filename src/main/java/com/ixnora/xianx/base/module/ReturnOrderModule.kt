/*
 * Supplies Dagger with the return-order screen's pieces: the view passed to the constructor,
 * ReturnOrderModel bound as the contract's IModel, and a fresh TemplatePageEntity, all combined
 * into ReturnOrderPresenter.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.ReturnOrderContract
import com.ixnora.xianx.base.entity.TemplatePageEntity
import com.ixnora.xianx.base.model.ReturnOrderModel
import com.ixnora.xianx.base.presenter.ReturnOrderPresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class ReturnOrderModule(val view: ReturnOrderContract.IView) {

    /**
     * Application and RepositoryManager have no provider here, so the component using this module
     * must supply them.
     */
    @Provides
    fun providePresenter(view: ReturnOrderContract.IView, model: ReturnOrderContract.IModel, pageModel: TemplatePageEntity, application: Application, repositoryManager: RepositoryManager): ReturnOrderPresenter {
        return ReturnOrderPresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): ReturnOrderContract.IView {
        return view
    }

    @Provides
    fun provideModel(model: ReturnOrderModel): ReturnOrderContract.IModel {
        return model
    }

    @Provides
    fun provideEntity(): TemplatePageEntity {
        return TemplatePageEntity()
    }

}
