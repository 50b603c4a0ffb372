/*
 * Assembles ReturnOrderApplyPresenter for the Dagger graph. The constructor stores the module plus
 * five providers, and get() resolves them and forwards them to providePresenter. Because
 * resolution waits until get(), the factory can be created before its dependencies exist. Every
 * get() call repeats both the provider reads and the module call. The entity type is the shared
 * GlobalPageEntity rather than a screen-specific class.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.ReturnOrderApplyContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.presenter.ReturnOrderApplyPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnOrderApplyModule_ProvidePresenterFactory implements Factory<ReturnOrderApplyPresenter> {
    private final ReturnOrderApplyModule module;

    private final Provider<ReturnOrderApplyContract.IView> viewProvider;
    private final Provider<ReturnOrderApplyContract.IModel> modelProvider;
    /**
     * This provider supplies the GlobalPageEntity, not a model, and it feeds the third presenter
     * parameter.
     */
    private final Provider<GlobalPageEntity> pageModelProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public ReturnOrderApplyModule_ProvidePresenterFactory(ReturnOrderApplyModule module,
                                                          Provider<ReturnOrderApplyContract.IView> viewProvider,
                                                          Provider<ReturnOrderApplyContract.IModel> modelProvider,
                                                          Provider<GlobalPageEntity> pageModelProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<RepositoryManager> repositoryManagerProvider) {
        this.module = module;

        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.pageModelProvider = pageModelProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public ReturnOrderApplyPresenter get() {
        // The providers are resolved in providePresenter's parameter order: view, model, page
        // entity, application, repository manager. A null presenter causes NullPointerException.
        return Preconditions.checkNotNull(
        	module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get())
				,"Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static factory method the component calls; it is equivalent to the constructor.
     */
    public static Factory<ReturnOrderApplyPresenter> create(ReturnOrderApplyModule module,
														   Provider<ReturnOrderApplyContract.IView> viewProvider,
														   Provider<ReturnOrderApplyContract.IModel> modelProvider,
														   Provider<GlobalPageEntity> pageModelProvider,
														   Provider<Application> applicationProvider,
														   Provider<RepositoryManager> repositoryManagerProvider) {
        return new ReturnOrderApplyModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
    }
}
