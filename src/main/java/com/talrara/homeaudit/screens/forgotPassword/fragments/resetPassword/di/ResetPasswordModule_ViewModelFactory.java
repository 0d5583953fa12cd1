/*
 * Supplies a ResetPasswordViewModel from ResetPasswordModule.viewModel, given a repository and an
 * RxWorkers taken from two providers. provideInstance resolves the repository before the workers
 * because Java evaluates arguments left to right, so an exception while building the repository
 * stops the workers lookup. proxyViewModel rejects a null result with NullPointerException.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.ResetPasswordViewModel;
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.repository.ResetPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ViewModelFactory implements Factory<ResetPasswordViewModel> {
  private final ResetPasswordModule module;

  private final Provider<ResetPasswordRepository> repositoryProvider;

  private final Provider<RxWorkers> workersProvider;

  public ResetPasswordModule_ViewModelFactory(ResetPasswordModule module,
      Provider<ResetPasswordRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.workersProvider = workersProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // get keeps no state of its own, so two calls yield two view models unless a caching wrapper
    // sits in front.
    return provideInstance(module, repositoryProvider, workersProvider);
  }

  public static ResetPasswordViewModel provideInstance(ResetPasswordModule module,
      Provider<ResetPasswordRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    // Each call pulls fresh values from both providers; in DaggerResetPasswordComponent the
    // repository provider is cached, while the workers provider forwards to the parent every time.
    return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
  }

  public static ResetPasswordModule_ViewModelFactory create(ResetPasswordModule module,
      Provider<ResetPasswordRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    return new ResetPasswordModule_ViewModelFactory(module, repositoryProvider, workersProvider);
  }

  public static ResetPasswordViewModel proxyViewModel(ResetPasswordModule instance,
      ResetPasswordRepository resetPasswordRepository, RxWorkers workers) {
    return Preconditions.checkNotNull(instance.viewModel(resetPasswordRepository, workers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
