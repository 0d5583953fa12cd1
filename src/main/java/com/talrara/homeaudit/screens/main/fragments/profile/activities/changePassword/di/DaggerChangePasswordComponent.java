/*
 * Wires the change-password screen for one ChangePasswordActivity. The Builder collects an
 * optional ChangePasswordModule, a required AppComponent and the activity. The constructor then
 * builds a chain of providers: context to api to repository to view model. Context, TokenStorage
 * and RxWorkers come from the AppComponent through small forwarding providers. The api, repository
 * and view model providers are wrapped in DoubleCheck, so each is created once and shared within
 * this component. inject hands the activity a ViewModelFactory built around a lazy handle on the
 * cached view model provider.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.di.AppComponent;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.ChangePasswordActivity;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.ChangePasswordActivity_MembersInjector;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.ChangePasswordViewModel;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.repository.ChangePasswordRepository;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.ChangePasswordApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private ChangePasswordActivity activity;

  private ContextProvider contextProvider;

  private Provider<ChangePasswordApi> apiProvider;

  private TokenProvider tokenProvider;

  private Provider<ChangePasswordRepository> repositoryProvider;

  private WorkersProvider workersProvider;

  private Provider<ChangePasswordViewModel> viewModelProvider;

  private DaggerChangePasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static ChangePasswordComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new ViewModelFactory is made on each call. DoubleCheck.lazy wraps the already cached
   * viewModelProvider, so every factory reaches the same ChangePasswordViewModel instance.
   */
  private ViewModelFactory<ChangePasswordViewModel> getViewModelFactoryOfChangePasswordViewModel() {
    return new ViewModelFactory<ChangePasswordViewModel>(DoubleCheck.lazy(viewModelProvider));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are assigned in dependency order, and each create call receives providers assigned
    // just above it. A provider not yet assigned would be passed as null and would fail only
    // later, at the first get.
    this.contextProvider = new ContextProvider(builder.appComponent);
    this.apiProvider = DoubleCheck.provider(ChangePasswordModule_ApiFactory.create(builder.changePasswordModule, contextProvider));
    this.tokenProvider = new TokenProvider(builder.appComponent);
    this.repositoryProvider = DoubleCheck.provider(ChangePasswordModule_RepositoryFactory.create(builder.changePasswordModule, apiProvider, tokenProvider));
    this.workersProvider = new WorkersProvider(builder.appComponent);
    this.viewModelProvider = DoubleCheck.provider(ChangePasswordModule_ViewModelFactory.create(builder.changePasswordModule, repositoryProvider, workersProvider));
    // The activity is only stored here so that activity() can return it. It is not injected until
    // inject is called.
    this.activity = builder.activity;
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  @Override
  public ChangePasswordActivity activity() {
    return activity;
  }

  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    // Only the view model factory is set. Calling inject twice gives the activity a second factory
    // object backed by the same view model.
    ChangePasswordActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfChangePasswordViewModel());
    return instance;
  }

  private static final class Builder implements ChangePasswordComponent.Builder {
    private ChangePasswordModule changePasswordModule;

    private AppComponent appComponent;

    private ChangePasswordActivity activity;

    @Override
    public Builder plus(ChangePasswordModule changePasswordModule) {
      // A null argument is rejected here with NullPointerException, so the null checks in build
      // only catch setters that were never called.
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(ChangePasswordActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ChangePasswordComponent build() {
      // A missing module is replaced by a default instance. The app component and the activity
      // have no default, and build throws IllegalStateException naming whichever type is missing.
      if (changePasswordModule == null) {
        this.changePasswordModule = new ChangePasswordModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(ChangePasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }
  }

  /**
   * ContextProvider, TokenProvider and WorkersProvider each forward to the app component on every
   * get without caching, and each throws if the app component returns null.
   */
  private static class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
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
