/*
 * Provides the template screen's view, TemplateModel as its IModel and a new TemplatePageEntity so
 * Dagger can assemble TemplatePresenter.
 */
package com.ixnora.xianx.base.module

import android.app.Application

import com.ixnora.xianx.base.contract.TemplateContract
import com.ixnora.xianx.base.entity.TemplatePageEntity
import com.ixnora.xianx.base.model.TemplateModel
import com.ixnora.xianx.base.presenter.TemplatePresenter
import com.norterix.baselib.net.RepositoryManager

import dagger.Module
import dagger.Provides

@Module
class TemplateModule(val view: TemplateContract.IView) {

    @Provides
    fun providePresenter(view: TemplateContract.IView, model: TemplateContract.IModel, pageModel: TemplatePageEntity, application: Application, repositoryManager: RepositoryManager): TemplatePresenter {
        return TemplatePresenter(view, model, pageModel, application, repositoryManager)
    }

    @Provides
    fun provideView(): TemplateContract.IView {
        return view
    }

    /**
     * Dagger injects the concrete TemplateModel, so Dagger must be able to construct it, while
     * callers see only the interface.
     */
    @Provides
    fun provideModel(model: TemplateModel): TemplateContract.IModel {
        return model
    }

    /**
     * This provider is unscoped, so each request yields a separate, freshly constructed
     * TemplatePageEntity.
     */
    @Provides
    fun provideEntity(): TemplatePageEntity {
        return TemplatePageEntity()
    }

}
