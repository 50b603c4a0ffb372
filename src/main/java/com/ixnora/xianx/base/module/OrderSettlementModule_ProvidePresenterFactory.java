/*
 * Supplies OrderSettlementPresenter to the Dagger graph. get() collects five dependencies from
 * their providers and hands them to the module's providePresenter. The constructor only stores the
 * module and the providers, so nothing is resolved until get() runs and the graph can be wired
 * before any view, model or entity exists. Each get() call reads every provider again and calls
 * the module again, because this class caches nothing; any sharing of instances depends on how the
 * component wraps the factory.
 */
package com.ixnora.xianx.base.module;

import android.app.Application;

import com.ixnora.xianx.base.contract.OrderSettlementContract;
import com.ixnora.xianx.base.entity.OrderSettlementPageEntity;
import com.ixnora.xianx.base.presenter.OrderSettlementPresenter;
import com.norterix.baselib.net.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSettlementModule_ProvidePresenterFactory implements Factory<OrderSettlementPresenter> {
    private final OrderSettlementModule module;

    private final Provider<OrderSettlementContract.IView> viewProvider;
    private final Provider<OrderSettlementContract.IModel> modelProvider;
    /**
     * Despite its name, this provider yields the page entity, which becomes the third presenter
     * argument.
     */
    private final Provider<OrderSettlementPageEntity> pageModelProvider;
    private final Provider<Application> applicationProvider;
    /**
     * The repository manager is passed through untouched, and the module decides what the
     * presenter does with it.
     */
    private final Provider<RepositoryManager> repositoryManagerProvider;

    public OrderSettlementModule_ProvidePresenterFactory(OrderSettlementModule module,
                                                         Provider<OrderSettlementContract.IView> viewProvider,
                                                         Provider<OrderSettlementContract.IModel> modelProvider,
                                                         Provider<OrderSettlementPageEntity> pageModelProvider,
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
    public OrderSettlementPresenter get() {
        // The providers are read left to right: view, model, page entity, application, repository
        // manager. This matches providePresenter's parameter order. A null presenter throws
        // NullPointerException.
        return Preconditions.checkNotNull(
        	module.providePresenter(viewProvider.get(), modelProvider.get(), pageModelProvider.get(), applicationProvider.get(), repositoryManagerProvider.get())
				,"Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used when the component builds its graph; it behaves exactly like the
     * constructor with the same arguments.
     */
    public static Factory<OrderSettlementPresenter> create(OrderSettlementModule module,
														   Provider<OrderSettlementContract.IView> viewProvider,
														   Provider<OrderSettlementContract.IModel> modelProvider,
														   Provider<OrderSettlementPageEntity> pageModelProvider,
														   Provider<Application> applicationProvider,
														   Provider<RepositoryManager> repositoryManagerProvider) {
        return new OrderSettlementModule_ProvidePresenterFactory(module, viewProvider, modelProvider, pageModelProvider, applicationProvider, repositoryManagerProvider);
    }
}
