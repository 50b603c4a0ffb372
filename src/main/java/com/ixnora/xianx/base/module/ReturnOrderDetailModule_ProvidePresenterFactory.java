/*
 * Produces ReturnOrderDetailPresenter for the Dagger graph. The constructor keeps the module and
 * five providers unresolved, and get() pulls each dependency and passes it to providePresenter.
 * Nothing is cached, so each get() re-reads the providers and calls the module again. Instance
 * sharing therefore depends on the component's bindings. The page entity here is the shared
 * GlobalPageEntity type.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.ReturnOrderDetailContract;
import com.ixnora.xianx.base.entity.GlobalPageEntity;
import com.ixnora.xianx.base.presenter.ReturnOrderDetailPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReturnOrderDetailModule_ProvidePresenterFactory implements Factory<ReturnOrderDetailPresenter> {
    private final ReturnOrderDetailModule module;

    private final Provider<ReturnOrderDetailContract.IView> viewProvider;
    private final Provider<ReturnOrderDetailContract.IModel> modelProvider;
    /**
     * Holds the GlobalPageEntity provider despite the name; its value goes in third position.
     */
    private final Provider<GlobalPageEntity> pageModelProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public ReturnOrderDetailModule_ProvidePresenterFactory(ReturnOrderDetailModule module,
                                                           Provider<ReturnOrderDetailContract.IView> viewProvider,
                                                           Provider<ReturnOrderDetailContract.IModel> modelProvider,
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
    public ReturnOrderDetailPresenter get() {
        // The argument order (view, model, page entity, application, repository manager) must
        // match providePresenter's parameters. A null presenter throws NullPointerException.
        return Preconditions.checkNotNull(
        	module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get())
				,"Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static constructor wrapper used by the component when wiring the graph.
     */
    public static Factory<ReturnOrderDetailPresenter> create(ReturnOrderDetailModule module,
														   Provider<ReturnOrderDetailContract.IView> viewProvider,
														   Provider<ReturnOrderDetailContract.IModel> modelProvider,
														   Provider<GlobalPageEntity> pageModelProvider,
														   Provider<Application> applicationProvider,
														   Provider<RepositoryManager> repositoryManagerProvider) {
        return new ReturnOrderDetailModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
    }
}
