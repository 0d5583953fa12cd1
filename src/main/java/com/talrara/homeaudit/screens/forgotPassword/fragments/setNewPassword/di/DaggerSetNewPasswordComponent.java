/*
 * Builds the object graph for the set-new-password screen and injects it into
 * SetNewPasswordFragment. Context, token storage and Rx workers come from a parent
 * ForgotPasswordComponent through three small adapter providers. The API, repository and view
 * model are built through SetNewPasswordModule, and each is wrapped in DoubleCheck so this
 * component creates it at most once. The Builder must receive the parent component before build,
 * while the module falls back to a new instance. Each inject call gives the fragment a new
 * ViewModelFactory that resolves the shared view model lazily.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.screens.forgotPassword.di.ForgotPasswordComponent;
import com.talrara.homeaudit.screens.forgotPassword.di.ForgotPasswordModule;
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.SetNewPasswordFragment;
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.SetNewPasswordFragment_MembersInjector;
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.SetNewPasswordViewModel;
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.repository.SetNewPasswordRepository;
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.SetNewPasswordApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetNewPasswordComponent implements SetNewPasswordComponent {
  private ContextProvider contextProvider;

  private Provider<SetNewPasswordApi> apiProvider;

  private TokenProvider tokenProvider;

  private Provider<SetNewPasswordRepository> repositoryProvider;

  private WorkersProvider workersProvider;

  /**
   * Cached per component instance, so every factory handed out by this component reads the same
   * provider and all fragments injected here share one view model.
   */
  private Provider<SetNewPasswordViewModel> viewModelProvider;

  private DaggerSetNewPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ViewModelFactory<SetNewPasswordViewModel> getViewModelFactoryOfSetNewPasswordViewModel(
      ) {
    // DoubleCheck.lazy defers creating the view model, and through it the repository and API,
    // until the factory first asks for it. Only the ViewModelFactory wrapper is new on each
    // injection.
    return new ViewModelFactory<SetNewPasswordViewModel>(DoubleCheck.lazy(viewModelProvider));
  }

  /**
   * Order matters: each provider is built from ones assigned above it, so moving a line down would
   * pass null into a create call.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = new ContextProvider(builder.forgotPasswordComponent);
    // DoubleCheck.provider keeps the first result, so the API is created once per component no
    // matter how often the repository factory asks for it.
    this.apiProvider = DoubleCheck.provider(SetNewPasswordModule_ApiFactory.create(builder.setNewPasswordModule, contextProvider));
    this.tokenProvider = new TokenProvider(builder.forgotPasswordComponent);
    this.repositoryProvider = DoubleCheck.provider(SetNewPasswordModule_RepositoryFactory.create(builder.setNewPasswordModule, apiProvider, tokenProvider));
    this.workersProvider = new WorkersProvider(builder.forgotPasswordComponent);
    this.viewModelProvider = DoubleCheck.provider(SetNewPasswordModule_ViewModelFactory.create(builder.setNewPasswordModule, repositoryProvider, workersProvider));
  }

  @Override
  public void inject(SetNewPasswordFragment fragment) {
    injectSetNewPasswordFragment(fragment);
  }

  private SetNewPasswordFragment injectSetNewPasswordFragment(SetNewPasswordFragment instance) {
    SetNewPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSetNewPasswordViewModel());
    return instance;
  }

  public static final class Builder {
    private SetNewPasswordModule setNewPasswordModule;

    private ForgotPasswordComponent forgotPasswordComponent;

    private Builder() {
    }

    public SetNewPasswordComponent build() {
      // A missing module is replaced with a default instance. The parent component has no default,
      // and build throws IllegalStateException without it.
      if (setNewPasswordModule == null) {
        this.setNewPasswordModule = new SetNewPasswordModule();
      }
      if (forgotPasswordComponent == null) {
        throw new IllegalStateException(ForgotPasswordComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetNewPasswordComponent(this);
    }

    public Builder setNewPasswordModule(SetNewPasswordModule setNewPasswordModule) {
      this.setNewPasswordModule = Preconditions.checkNotNull(setNewPasswordModule);
      return this;
    }

    @Deprecated
    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    public Builder forgotPasswordComponent(ForgotPasswordComponent forgotPasswordComponent) {
      this.forgotPasswordComponent = Preconditions.checkNotNull(forgotPasswordComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ForgotPasswordComponent forgotPasswordComponent;

    ContextProvider(ForgotPasswordComponent forgotPasswordComponent) {
      this.forgotPasswordComponent = forgotPasswordComponent;
    }

    @Override
    public Context get() {
      // Reads the parent's context on every get. If the parent returns null, this throws
      // NullPointerException here rather than later inside the API factory.
      return Preconditions.checkNotNull(forgotPasswordComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like ContextProvider, this adapter and WorkersProvider cache nothing and ask the parent anew
   * on each get. Because of the DoubleCheck wrappers, they are in effect read only when the
   * repository or view model is first built.
   */
  private static class TokenProvider implements Provider<TokenStorage> {
    private final ForgotPasswordComponent forgotPasswordComponent;

    TokenProvider(ForgotPasswordComponent forgotPasswordComponent) {
      this.forgotPasswordComponent = forgotPasswordComponent;
    }

    @Override
    public TokenStorage get() {
      return Preconditions.checkNotNull(forgotPasswordComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WorkersProvider implements Provider<RxWorkers> {
    private final ForgotPasswordComponent forgotPasswordComponent;

    WorkersProvider(ForgotPasswordComponent forgotPasswordComponent) {
      this.forgotPasswordComponent = forgotPasswordComponent;
    }

    @Override
    public RxWorkers get() {
      return Preconditions.checkNotNull(forgotPasswordComponent.workers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
