/*
 * Builds the main screen's object graph. A builder collects the activity and the app-level
 * component, and then initialize wires a repository provider and a view-model provider, each
 * wrapped in DoubleCheck so it keeps the first instance it makes. Token storage and workers come
 * from the app component through small adapter providers that read it again on every get. inject
 * gives MainActivity a ViewModelFactory holding a lazy handle to the cached view-model provider.
 * The component also passes the activity, context, workers and token on to dependent components,
 * and fails fast if the app component returns null for any of them.
 */
package com.talrara.homeaudit.screens.main.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.di.AppComponent;
import com.talrara.homeaudit.screens.main.MainActivity;
import com.talrara.homeaudit.screens.main.MainActivity_MembersInjector;
import com.talrara.homeaudit.screens.main.MainViewModel;
import com.talrara.homeaudit.screens.main.repository.MainRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * Set from the builder and only read by activity(); build rejects a missing activity, so it is
   * never null here.
   */
  private MainActivity activity;

  private AppComponent appComponent;

  private Provider<MainRepository> repositoryProvider;

  private TokenProvider tokenProvider;

  private WorkersProvider workersProvider;

  private Provider<MainViewModel> viewModelProvider;

  private DaggerMainComponent(Builder builder) {

    initialize(builder);

  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call creates a new factory. Every factory wraps a lazy over the same cached
   * viewModelProvider, so all of them hand out one shared MainViewModel.
   */
  private ViewModelFactory<MainViewModel> getViewModelFactoryOfMainViewModel() {
    return new ViewModelFactory<MainViewModel>(DoubleCheck.lazy(viewModelProvider));
  }

  /**
   * Order matters because each create captures the provider objects passed to it. tokenProvider
   * must exist before repositoryProvider, and repositoryProvider and workersProvider before
   * viewModelProvider; otherwise a factory would hold null.
   */
  private void initialize(final Builder builder) {
    this.tokenProvider = new TokenProvider(builder.appComponent);
    // DoubleCheck keeps the first MainRepository, so every later get returns that same object,
    // including the get made while building the view model.
    this.repositoryProvider =
        DoubleCheck.provider(MainModule_RepositoryFactory.create(builder.mainModule, tokenProvider));
    this.workersProvider = new WorkersProvider(builder.appComponent);
    this.viewModelProvider =
        DoubleCheck.provider(MainModule_ViewModelFactory.create(builder.mainModule, repositoryProvider, workersProvider));
    this.activity = builder.activity;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public MainActivity activity() {
    return activity;
  }

  @Override
  public Context context() {
    // Delegates to the app component on every call. A null result becomes a NullPointerException
    // with this message instead of reaching components that depend on this one.
    return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxWorkers workers() {
    return Preconditions.checkNotNull(appComponent.workers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TokenStorage token() {
    return Preconditions.checkNotNull(appComponent.token(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Only the viewModelFactory member is set. The view model itself is not built here, only when
   * the factory's lazy handle is first read.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfMainViewModel());
    return instance;
  }

  private static final class Builder implements MainComponent.Builder {
    private MainActivity activity;

    private AppComponent appComponent;

    private MainModule mainModule;

    private Builder() {
    }

    /**
     * A missing MainModule is replaced with a default one. appComponent and activity have no
     * default, so leaving out either throws IllegalStateException naming the missing type.
     */
    @Override
    public MainComponent build() {
      if (mainModule == null) {
        this.mainModule = new MainModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    @Override
    public Builder activity(MainActivity activity) {
      // The setters reject null at once, so the null checks in build only catch a setter that was
      // never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Lets the caller supply its own MainModule instead of the default one; if called twice, the
     * last module wins.
     */
    @Override
    public Builder plus(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }

  /**
   * Adapts appComponent.token() to a Provider so the module factory can take it. It reads the app
   * component on each get and caches nothing; caching happens in the DoubleCheck around the
   * repository.
   */
  private static class TokenProvider implements Provider<TokenStorage> {
    private final AppComponent appComponent;

    TokenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TokenStorage get() {
      return Preconditions.checkNotNull(appComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WorkersProvider implements Provider<RxWorkers> {
    private final AppComponent appComponent;

    WorkersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxWorkers get() {
      return Preconditions.checkNotNull(appComponent.workers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
