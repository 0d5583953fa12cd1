/*
 * Builds the registration screen's object graph from an AppComponent, a RegistrationModule and the
 * activity, then injects the activity's view-model factory. initialize wires the providers in
 * dependency order: context feeds the API, the API and token storage feed the repository, and the
 * repository and workers feed the view model. The API, repository and view model are wrapped in
 * DoubleCheck, so each is created at most once per component. Context, token storage and workers
 * are read from the AppComponent on each request. Injection hands the activity a new
 * ViewModelFactory that holds a lazy handle to the single view model.
 */
package com.talrara.homeaudit.screens.registration.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.di.AppComponent;
import com.talrara.homeaudit.screens.registration.RegistrationActivity;
import com.talrara.homeaudit.screens.registration.RegistrationActivity_MembersInjector;
import com.talrara.homeaudit.screens.registration.RegistrationViewModel;
import com.talrara.homeaudit.screens.registration.repository.RegistrationRepository;
import com.talrara.homeaudit.screens.registration.rest.RegistrationApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRegistrationComponent implements RegistrationComponent {
  private Provider<Context> contextProvider;

  private Provider<RegistrationApi> apiProvider;

  private Provider<TokenStorage> tokenProvider;

  private Provider<RegistrationRepository> repositoryProvider;

  private Provider<RxWorkers> workersProvider;

  private Provider<RegistrationViewModel> viewModelProvider;

  private RegistrationActivity activity;

  private DaggerRegistrationComponent(Builder builder) {
    initialize(builder);
  }

  public static RegistrationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new factory. DoubleCheck.lazy over the already scoped viewModelProvider
   * defers creation until first use and still yields the one cached view model.
   */
  private ViewModelFactory<RegistrationViewModel> getViewModelFactoryOfRegistrationViewModel() {
    return new ViewModelFactory<RegistrationViewModel>(DoubleCheck.lazy(viewModelProvider));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.contextProvider = new AppComponentContextProvider(builder.appComponent);
    this.apiProvider =
        DoubleCheck.provider(
            RegistrationModule_ApiFactory.create(builder.registrationModule, contextProvider));
    this.tokenProvider = new AppComponentTokenProvider(builder.appComponent);
    this.repositoryProvider =
        DoubleCheck.provider(
            RegistrationModule_RepositoryFactory.create(
                builder.registrationModule, apiProvider, tokenProvider));
    this.workersProvider = new AppComponentWorkersProvider(builder.appComponent);
    this.viewModelProvider =
        DoubleCheck.provider(
            RegistrationModule_ViewModelFactory.create(
                builder.registrationModule, repositoryProvider, workersProvider));
    // Stored so activity() returns the same instance that was passed to the builder.
    this.activity = builder.activity;
  }

  @Override
  public void inject(RegistrationActivity activity) {
    injectRegistrationActivity(activity);
  }

  @Override
  public RegistrationActivity activity() {
    return activity;
  }

  /**
   * Returns the same instance it received, after setting its factory field.
   */
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    RegistrationActivity_MembersInjector.injectViewModelFactory(
        instance, getViewModelFactoryOfRegistrationViewModel());
    return instance;
  }

  private static final class Builder implements RegistrationComponent.Builder {
    private RegistrationModule registrationModule;

    private AppComponent appComponent;

    private RegistrationActivity activity;

    /**
     * The module is optional and defaults to a new instance, while the AppComponent and activity
     * are required. Missing either throws IllegalStateException naming the missing type.
     */
    @Override
    public RegistrationComponent build() {
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(
            RegistrationActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationComponent(this);
    }

    @Override
    public Builder plus(RegistrationModule registrationModule) {
      // Rejects null at once with a NullPointerException rather than deferring the failure to
      // build.
      this.registrationModule = Preconditions.checkNotNull(registrationModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(RegistrationActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  private static class AppComponentContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppComponentContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Asks the AppComponent on every get, so nothing is cached here. A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentTokenProvider implements Provider<TokenStorage> {
    private final AppComponent appComponent;

    AppComponentTokenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TokenStorage get() {
      return Preconditions.checkNotNull(appComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentWorkersProvider implements Provider<RxWorkers> {
    private final AppComponent appComponent;

    AppComponentWorkersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxWorkers get() {
      return Preconditions.checkNotNull(appComponent.workers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
