/*
 * Builds the square-footage screen's graph from an AppComponent, an optional SquareFootageModule
 * and the SquareFootageActivity it serves. Context, TokenStorage and RxWorkers are fetched from
 * AppComponent on demand. The SquareFootageApi, repository and view model are chained through
 * DoubleCheck, so each is created once per component. inject gives the activity a ViewModelFactory
 * over that cached view model, and activity() returns the instance passed to the builder.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.di.AppComponent;
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.SquareFootageActivity;
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.SquareFootageActivity_MembersInjector;
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.SquareFootageViewModel;
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.repository.SquareFootageRepository;
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.SquareFootageApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerSquareFootageComponent implements SquareFootageComponent {
  private Provider<Context> provideContextProvider;

  private Provider<TokenStorage> provideTokenProvider;

  private Provider<RxWorkers> provideRxWorkersProvider;

  private Provider<SquareFootageApi> provideApiProvider;

  private Provider<SquareFootageRepository> provideRepositoryProvider;

  private Provider<SquareFootageViewModel> provideViewModelProvider;

  /**
   * Taken from the builder so activity() can expose it; it need not be the same object later
   * passed to inject.
   */
  private SquareFootageActivity activity;

  private DaggerSquareFootageComponent(Builder builder) {

    initialize(builder);
  }

  public static SquareFootageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new factory, yet the lazy wrapper reads the memoized provider, so all of
   * them share one SquareFootageViewModel, built on first request.
   */
  private ViewModelFactory<SquareFootageViewModel> getViewModelFactoryOfSquareFootageViewModel() {
    return new ViewModelFactory<SquareFootageViewModel>(
        DoubleCheck.lazy(provideViewModelProvider));
  }

  /**
   * Each provider field is filled before the factory that captures it is created. The api needs
   * the context, the repository needs the api and token, and the view model needs the repository
   * and workers; reordering would pass null into a factory. No binding is resolved yet, so
   * AppComponent is not queried here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = new AppComponentContextProvider(builder.appComponent);
    this.provideApiProvider =
        DoubleCheck.provider(
            SquareFootageModule_ApiFactory.create(
                builder.squareFootageModule, provideContextProvider));
    this.provideTokenProvider = new AppComponentTokenProvider(builder.appComponent);
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            SquareFootageModule_RepositoryFactory.create(
                builder.squareFootageModule, provideApiProvider, provideTokenProvider));
    this.provideRxWorkersProvider = new AppComponentWorkersProvider(builder.appComponent);
    this.provideViewModelProvider =
        DoubleCheck.provider(
            SquareFootageModule_ViewModelFactory.create(
                builder.squareFootageModule, provideRepositoryProvider, provideRxWorkersProvider));
    this.activity = builder.activity;
  }

  @Override
  public void inject(SquareFootageActivity activity) {
    injectSquareFootageActivity(activity);
  }

  /**
   * Returns the builder-supplied activity, which build guarantees is non-null.
   */
  @Override
  public SquareFootageActivity activity() {
    return activity;
  }

  private SquareFootageActivity injectSquareFootageActivity(SquareFootageActivity instance) {
    SquareFootageActivity_MembersInjector.injectViewModelFactory(
        instance, getViewModelFactoryOfSquareFootageViewModel());
    return instance;
  }

  /**
   * Each get asks AppComponent again and throws NullPointerException on a null answer. With the
   * wiring above it runs only when the cached view model is first built.
   */
  private static class AppComponentWorkersProvider implements Provider<RxWorkers> {
    private final AppComponent appComponent;

    AppComponentWorkersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxWorkers get() {
      return Preconditions.checkNotNull(
          appComponent.workers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentTokenProvider implements Provider<TokenStorage> {
    private final AppComponent appComponent;

    AppComponentTokenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TokenStorage get() {
      return Preconditions.checkNotNull(
          appComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Private, so callers reach it only as the SquareFootageComponent.Builder returned by builder().
   */
  private static final class Builder implements SquareFootageComponent.Builder {
    private SquareFootageModule squareFootageModule;

    private AppComponent appComponent;

    private SquareFootageActivity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(SquareFootageActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Supplying the module is optional; build substitutes a default when it is left null.
     */
    @Override
    public Builder plus(SquareFootageModule squareFootageModule) {
      this.squareFootageModule = Preconditions.checkNotNull(squareFootageModule);
      return this;
    }

    /**
     * appComponent and activity are both required and are checked in that order, so if both are
     * missing the message names AppComponent. The module falls back to a new SquareFootageModule.
     */
    @Override
    public SquareFootageComponent build() {
      if (squareFootageModule == null) {
        this.squareFootageModule = new SquareFootageModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(
            SquareFootageActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerSquareFootageComponent(this);
    }
  }
}
