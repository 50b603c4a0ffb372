/*
 * Supplies ReturnOrderFragmentPresenter to the Dagger graph by resolving five providers and
 * passing their values to the module's providePresenter. The constructor only stores references,
 * so the factory can exist before the view, model or entity do. Each get() call repeats every
 * provider read and the module call, and this class holds no presenter. Like the other
 * return-order screens, it uses the shared GlobalPageEntity as its page entity.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.ReturnOrderFragmentContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.presenter.ReturnOrderFragmentPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnOrderFragmentModule_ProvidePresenterFactory implements Factory<ReturnOrderFragmentPresenter> {
    private final ReturnOrderFragmentModule module;

    private final Provider<ReturnOrderFragmentContract.IView> viewProvider;
    private final Provider<ReturnOrderFragmentContract.IModel> modelProvider;
    /**
     * Supplies the GlobalPageEntity, used as the third presenter argument, even though the field
     * is named for a model.
     */
    private final Provider<GlobalPageEntity> pageModelProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public ReturnOrderFragmentModule_ProvidePresenterFactory(ReturnOrderFragmentModule module,
                                                             Provider<ReturnOrderFragmentContract.IView> viewProvider,
                                                             Provider<ReturnOrderFragmentContract.IModel> modelProvider,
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
    public ReturnOrderFragmentPresenter get() {
        // Dependencies are fetched in providePresenter's parameter order: view, model, page
        // entity, application, repository manager. If the module returns null,
        // NullPointerException is thrown.
        return Preconditions.checkNotNull(
        	module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get())
				,"Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for the component; it produces the same object as calling the constructor
     * directly.
     */
    public static Factory<ReturnOrderFragmentPresenter> create(ReturnOrderFragmentModule module,
														   Provider<ReturnOrderFragmentContract.IView> viewProvider,
														   Provider<ReturnOrderFragmentContract.IModel> modelProvider,
														   Provider<GlobalPageEntity> pageModelProvider,
														   Provider<Application> applicationProvider,
														   Provider<RepositoryManager> repositoryManagerProvider) {
        return new ReturnOrderFragmentModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
    }
}
