/*
 * Wires the login screen's object graph: the Builder collects an AppComponent, the LoginActivity
 * and an optional LoginModule, then initialize chains providers so the view model depends on the
 * repository, which depends on the API and token storage. Context, token storage and workers are
 * fetched from the AppComponent on each request, while the API, repository and view model are each
 * memoized per component instance by DoubleCheck. inject hands the activity a ViewModelFactory
 * that lazily resolves the shared view model.
 */
package com.talrara.homeaudit.screens.login.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.di.AppComponent;
import com.talrara.homeaudit.screens.login.LoginActivity;
import com.talrara.homeaudit.screens.login.LoginActivity_MembersInjector;
import com.talrara.homeaudit.screens.login.LoginViewModel;
import com.talrara.homeaudit.screens.login.repository.LoginRepository;
import com.talrara.homeaudit.screens.login.rest.LoginApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginApi> apiProvider;

  private Provider<LoginRepository> repositoryProvider;

  private Provider<LoginViewModel> viewModelProvider;

  private LoginActivity activity;

  private ContextProvider contextProvider;

  private TokenProvider tokenProvider;

  private WorkersProvider workersProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  private ViewModelFactory<LoginViewModel> getViewModelFactoryOfLoginViewModel() {
    // A new factory is created per injection, but DoubleCheck.lazy over the memoized view-model
    // provider means every factory yields the same LoginViewModel, built only on first use.
    return new ViewModelFactory<LoginViewModel>(DoubleCheck.lazy(viewModelProvider));
  }

  /**
   * Providers are built bottom-up because each factory takes the earlier providers as arguments;
   * no get() is called here, so nothing is instantiated until first use.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.apiProvider =
        DoubleCheck.provider(
            LoginModule_ApiFactory.create(builder.loginModule, contextProvider));
    this.tokenProvider = new TokenProvider(builder.appComponent);
    this.repositoryProvider =
        DoubleCheck.provider(
            LoginModule_RepositoryFactory.create(builder.loginModule, apiProvider, tokenProvider));
    this.workersProvider = new WorkersProvider(builder.appComponent);
    this.viewModelProvider =
        DoubleCheck.provider(
            LoginModule_ViewModelFactory.create(
                builder.loginModule, repositoryProvider, workersProvider));
    // Kept only so activity() can return the instance the builder received; inject works on
    // whatever activity it is given, which need not be this one.
    this.activity = builder.activity;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public LoginActivity activity() {
    return activity;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfLoginViewModel());
    return instance;
  }

  private static final class Builder implements LoginComponent.Builder {
    private AppComponent appComponent;

    private LoginModule loginModule;

    private LoginActivity activity;

    @Override
    public LoginComponent build() {
      // A missing module is replaced with a default, whereas appComponent and activity are
      // required and their absence makes build throw IllegalStateException.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    @Override
    public Builder activity(LoginActivity activity) {
      // Null is rejected here, so the null checks in build only catch setters that were never
      // called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder plus(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // The AppComponent is queried on every get(), and a null context raises NullPointerException
      // with this message instead of being passed on.
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
