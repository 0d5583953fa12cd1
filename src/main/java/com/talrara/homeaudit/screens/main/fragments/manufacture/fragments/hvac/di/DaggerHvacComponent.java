/*
 * Builds the HVAC fragment's object graph on top of a MainComponent. Context, token storage and
 * workers are read from the main component through adapter providers. The HVAC API, repository and
 * view model are each kept once per component through DoubleCheck. The API is built from the
 * context, the repository from the API and token storage, and the view model from the repository
 * and workers. inject gives HvacFragment a ViewModelFactory with a lazy handle, so nothing in that
 * chain is built until the handle is first read.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.screens.main.di.MainComponent;
import com.talrara.homeaudit.screens.main.di.MainModule;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.HvacFragment;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.HvacFragment_MembersInjector;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.HvacViewModel;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.repository.HvacRepository;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.HvacApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHvacComponent implements HvacComponent {
  private Provider<HvacApi> apiProvider;

  private ContextProvider contextProvider;

  private Provider<HvacRepository> repositoryProvider;

  private TokenProvider tokenProvider;

  private Provider<HvacViewModel> viewModelProvider;

  private WorkersProvider workersProvider;

  private DaggerHvacComponent(Builder builder) {

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new factory on each call, but all of them read the same cached viewModelProvider, so every
   * factory yields one shared HvacViewModel.
   */
  private ViewModelFactory<HvacViewModel> getViewModelFactoryOfHvacViewModel() {
    return new ViewModelFactory<HvacViewModel>(DoubleCheck.lazy(viewModelProvider));
  }

  /**
   * Each create captures the providers passed in, so the order must be kept. contextProvider comes
   * before apiProvider, apiProvider and tokenProvider before repositoryProvider, and
   * repositoryProvider and workersProvider before viewModelProvider.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.mainComponent);
    // Cached, so one HvacApi is built per component and every repository get receives that same
    // instance.
    this.apiProvider = DoubleCheck.provider(HvacModule_ApiFactory.create(builder.hvacModule, contextProvider));
    this.tokenProvider = new TokenProvider(builder.mainComponent);
    this.repositoryProvider =
        DoubleCheck.provider(HvacModule_RepositoryFactory.create(builder.hvacModule, apiProvider, tokenProvider));
    this.workersProvider = new WorkersProvider(builder.mainComponent);
    this.viewModelProvider =
        DoubleCheck.provider(HvacModule_ViewModelFactory.create(builder.hvacModule, repositoryProvider, workersProvider));
  }

  @Override
  public void inject(HvacFragment fragment) {
    injectHvacFragment(fragment);
  }

  private HvacFragment injectHvacFragment(HvacFragment instance) {
    HvacFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfHvacViewModel());
    return instance;
  }

  public static final class Builder {
    private HvacModule hvacModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * A default HvacModule is used if none was set. mainComponent is required and throws
     * IllegalStateException when absent. Unlike the main builder, this one takes no screen object.
     */
    public HvacComponent build() {
      if (hvacModule == null) {
        this.hvacModule = new HvacModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHvacComponent(this);
    }

    /**
     * Only checks the argument for null and then discards it; the passed module has no effect on
     * the graph.
     */
    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder hvacModule(HvacModule hvacModule) {
      this.hvacModule = Preconditions.checkNotNull(hvacModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  /**
   * Reads mainComponent.context() on each get, which in turn reads the app component. A null
   * result becomes a NullPointerException with this message.
   */
  private static class ContextProvider implements Provider<Context> {
    private final MainComponent mainComponent;

    ContextProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(mainComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TokenProvider implements Provider<TokenStorage> {
    private final MainComponent mainComponent;

    TokenProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public TokenStorage get() {
      return Preconditions.checkNotNull(mainComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WorkersProvider implements Provider<RxWorkers> {
    private final MainComponent mainComponent;

    WorkersProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public RxWorkers get() {
      return Preconditions.checkNotNull(mainComponent.workers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
