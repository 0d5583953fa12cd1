/*
 * Reset-password graph that builds the chain Context, ResetPasswordApi, ResetPasswordRepository,
 * ResetPasswordViewModel and injects a ViewModelFactory into ResetPasswordFragment. Context and
 * RxWorkers come from a parent ForgotPasswordComponent through small adapter providers. The api,
 * repository and view model are each wrapped in DoubleCheck, so one component yields at most one
 * of each. initialize must assign the providers in dependency order, because each factory captures
 * the field assigned on the line before it.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.di;

import android.content.Context;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.screens.forgotPassword.di.ForgotPasswordComponent;
import com.talrara.homeaudit.screens.forgotPassword.di.ForgotPasswordModule;
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.ResetPasswordFragment;
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.ResetPasswordFragment_MembersInjector;
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.ResetPasswordViewModel;
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.repository.ResetPasswordRepository;
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.ResetPasswordApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  private Provider<Context> contextProvider;

  private Provider<ResetPasswordApi> apiProvider;

  private Provider<ResetPasswordRepository> repositoryProvider;

  private Provider<ResetPasswordViewModel> viewModelProvider;

  private DaggerResetPasswordComponent(DaggerResetPasswordComponent.Builder builder) {

    initialize(builder);

  }

  public static DaggerResetPasswordComponent.Builder builder() {
    return new DaggerResetPasswordComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private ViewModelFactory<ResetPasswordViewModel> getViewModelFactoryOfResetPasswordViewModel(
      ) {
    // Each injection gets a new ViewModelFactory, but its Lazy sits over the cached
    // viewModelProvider, so all factories from this component share one ResetPasswordViewModel,
    // built only when the Lazy is first read.
    return new ViewModelFactory<ResetPasswordViewModel>(DoubleCheck.lazy(viewModelProvider)
        );
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerResetPasswordComponent.Builder builder) {
    // The Context is not cached here; each request goes back to the parent component.
    this.contextProvider = new ForgotPasswordComponentContextProvider(builder.forgotPasswordComponent);
    this.apiProvider = DoubleCheck.provider(ResetPasswordModule_ApiFactory.create(builder.resetPasswordModule, contextProvider));
    this.repositoryProvider = DoubleCheck.provider(ResetPasswordModule_RepositoryFactory.create(builder.resetPasswordModule, apiProvider));
    // The workers adapter is created inline and not cached, so each view model construction
    // queries the parent; because the view model itself is cached, that happens once per
    // component.
    this.viewModelProvider = DoubleCheck.provider(ResetPasswordModule_ViewModelFactory.create(builder.resetPasswordModule, repositoryProvider, new ForgotPasswordComponentWorkersProvider(builder.forgotPasswordComponent)));
  }

  @Override
  public void inject(ResetPasswordFragment fragment) {
    injectResetPasswordFragment(fragment);
  }

  private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
    // Injection only sets the factory; no view model, repository or api is built until the
    // factory's Lazy is read.
    ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfResetPasswordViewModel());
    return instance;
  }

  private static class ForgotPasswordComponentContextProvider implements Provider<Context> {
    private final ForgotPasswordComponent forgotPasswordComponent;

    ForgotPasswordComponentContextProvider(ForgotPasswordComponent forgotPasswordComponent) {
      this.forgotPasswordComponent = forgotPasswordComponent;
    }

    @Override
    public Context get() {
      // Turns a null Context from the parent into a NullPointerException when the value is used.
      return Preconditions.checkNotNull(forgotPasswordComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ForgotPasswordComponentWorkersProvider implements Provider<RxWorkers> {
    private final ForgotPasswordComponent forgotPasswordComponent;

    ForgotPasswordComponentWorkersProvider(ForgotPasswordComponent forgotPasswordComponent) {
      this.forgotPasswordComponent = forgotPasswordComponent;
    }

    @Override
    public RxWorkers get() {
      return Preconditions.checkNotNull(forgotPasswordComponent.workers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ResetPasswordModule resetPasswordModule;

    private ForgotPasswordComponent forgotPasswordComponent;

    private Builder() {
    }

    public ResetPasswordComponent build() {
      // A missing ResetPasswordModule is replaced with a new default instance, so only the parent
      // component is required.
      if (resetPasswordModule == null) {
        this.resetPasswordModule = new ResetPasswordModule();
      }
      if (forgotPasswordComponent == null) {
        throw new IllegalStateException(ForgotPasswordComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPasswordComponent(this);
    }

    public DaggerResetPasswordComponent.Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
      this.resetPasswordModule = Preconditions.checkNotNull(resetPasswordModule);
      return this;
    }

    @Deprecated
    public DaggerResetPasswordComponent.Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    public DaggerResetPasswordComponent.Builder forgotPasswordComponent(
        ForgotPasswordComponent forgotPasswordComponent) {
      this.forgotPasswordComponent = Preconditions.checkNotNull(forgotPasswordComponent);
      return this;
    }
  }
}
