/*
 * Builds OrderSuccessPresenter for the Dagger graph from five providers and the module.
 * Construction only records the references. The dependencies are fetched when get() runs and are
 * then passed into providePresenter. Repeated get() calls re-read every provider and call the
 * module again, since this class stores no presenter. Whether instances are shared is decided by
 * the component's bindings, not here.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.OrderSuccessContract;
import com.ixnora.xianx.base.entity.OrderSuccessPageEntity;
import com.ixnora.xianx.base.presenter.OrderSuccessPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSuccessModule_ProvidePresenterFactory implements Factory<OrderSuccessPresenter> {
    private final OrderSuccessModule module;

    private final Provider<OrderSuccessContract.IView> viewProvider;
    private final Provider<OrderSuccessContract.IModel> modelProvider;
    /**
     * Named pageModelProvider, but it carries the OrderSuccessPageEntity, which becomes the third
     * argument.
     */
    private final Provider<OrderSuccessPageEntity> pageModelProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public OrderSuccessModule_ProvidePresenterFactory(OrderSuccessModule module,
                                                      Provider<OrderSuccessContract.IView> viewProvider,
                                                      Provider<OrderSuccessContract.IModel> modelProvider,
                                                      Provider<OrderSuccessPageEntity> pageModelProvider,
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
    public OrderSuccessPresenter get() {
        // The argument order (view, model, page entity, application, repository manager) mirrors
        // providePresenter's signature. A null presenter triggers NullPointerException.
        return Preconditions.checkNotNull(
        	module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get())
				,"Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creation point for the component; it is identical to invoking the constructor.
     */
    public static Factory<OrderSuccessPresenter> create(OrderSuccessModule module,
														   Provider<OrderSuccessContract.IView> viewProvider,
														   Provider<OrderSuccessContract.IModel> modelProvider,
														   Provider<OrderSuccessPageEntity> pageModelProvider,
														   Provider<Application> applicationProvider,
														   Provider<RepositoryManager> repositoryManagerProvider) {
        return new OrderSuccessModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
    }
}
