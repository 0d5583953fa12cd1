/*
 * Builds the water heater screen's object graph and injects it into WaterHeaterFragment. The
 * builder takes a required MainComponent and an optional WaterHeaterModule. initialize then chains
 * the providers in dependency order: the context feeds the API, the API and token storage feed the
 * repository, and the repository and workers feed the view model. The API, repository and view
 * model providers are wrapped in DoubleCheck, so each is built once per component, while the
 * context, token storage and workers are read from MainComponent on every get. inject gives the
 * fragment a new ViewModelFactory that defers creating the view model until it is first requested.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.screens.main.di.MainComponent;
import com.talrara.homeaudit.screens.main.di.MainModule;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.WaterHeaterFragment;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.WaterHeaterFragment_MembersInjector;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.WaterHeaterViewModel;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.repository.WaterHeaterRepository;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.WaterHeaterApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWaterHeaterComponent implements WaterHeaterComponent {
  private MainComponentContextProvider contextProvider;

  private Provider<WaterHeaterApi> apiProvider;

  private MainComponentTokenProvider tokenProvider;

  private Provider<WaterHeaterRepository> repositoryProvider;

  private MainComponentWorkersProvider workersProvider;

  private Provider<WaterHeaterViewModel> viewModelProvider;

  private DaggerWaterHeaterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new factory, but every factory wraps the same cached viewModelProvider, so
   * all of them yield one view model instance per component; nothing is built until the lazy value
   * is first read.
   */
  private ViewModelFactory<WaterHeaterViewModel> getViewModelFactoryOfWaterHeaterViewModel() {
    return new ViewModelFactory<WaterHeaterViewModel>(DoubleCheck.lazy(viewModelProvider));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = new MainComponentContextProvider(builder.mainComponent);
    // DoubleCheck.provider keeps the first API built, so every later repository lookup reuses that
    // same API.
    this.apiProvider =
        DoubleCheck.provider(WaterHeaterModule_ApiFactory.create(builder.waterHeaterModule, contextProvider));
    this.tokenProvider = new MainComponentTokenProvider(builder.mainComponent);
    this.repositoryProvider =
        DoubleCheck.provider(
            WaterHeaterModule_RepositoryFactory.create(builder.waterHeaterModule, apiProvider, tokenProvider));
    this.workersProvider = new MainComponentWorkersProvider(builder.mainComponent);
    // Creating the view model pulls the repository first, which in turn pulls the API and then
    // token storage, so the first get builds the whole chain.
    this.viewModelProvider =
        DoubleCheck.provider(
            WaterHeaterModule_ViewModelFactory.create(builder.waterHeaterModule, repositoryProvider, workersProvider));
  }

  @Override
  public void inject(WaterHeaterFragment fragment) {
    injectWaterHeaterFragment(fragment);
  }

  /**
   * Returns the same fragment it received, after only its view model factory field has been set.
   */
  private WaterHeaterFragment injectWaterHeaterFragment(WaterHeaterFragment instance) {
    WaterHeaterFragment_MembersInjector.injectViewModelFactory(
        instance, getViewModelFactoryOfWaterHeaterViewModel());
    return instance;
  }

  /**
   * Adapts MainComponent.context() to a Provider with no caching; a null context fails with
   * NullPointerException when it is read, not when the component is built.
   */
  private static class MainComponentContextProvider implements Provider<Context> {
    private final MainComponent mainComponent;

    MainComponentContextProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          mainComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the context adapter, it asks MainComponent for token storage on each get and rejects
   * null.
   */
  private static class MainComponentTokenProvider implements Provider<TokenStorage> {
    private final MainComponent mainComponent;

    MainComponentTokenProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public TokenStorage get() {
      return Preconditions.checkNotNull(
          mainComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads workers from MainComponent on each get and rejects null in the same way.
   */
  private static class MainComponentWorkersProvider implements Provider<RxWorkers> {
    private final MainComponent mainComponent;

    MainComponentWorkersProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public RxWorkers get() {
      return Preconditions.checkNotNull(
          mainComponent.workers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private WaterHeaterModule waterHeaterModule;

    private MainComponent mainComponent;

    private Builder() {}

    public WaterHeaterComponent build() {
      // A missing module is replaced by one made with its no-argument constructor, so callers need
      // to set it only to supply a different instance.
      if (waterHeaterModule == null) {
        this.waterHeaterModule = new WaterHeaterModule();
      }
      // MainComponent has no default, so build throws IllegalStateException if mainComponent was
      // never called.
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaterHeaterComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      // Only rejects null; the module is not stored, because nothing in this component reads it.
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder waterHeaterModule(WaterHeaterModule waterHeaterModule) {
      this.waterHeaterModule = Preconditions.checkNotNull(waterHeaterModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
