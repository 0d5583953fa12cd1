/*
 * Creates a ChangePasswordViewModel by calling ChangePasswordModule.viewModel with a repository
 * and an RxWorkers value, each drawn from its provider on every get. provideInstance does the
 * lookups, and proxyViewModel makes the module call, turning a null result into a
 * NullPointerException with the message shown. The factory itself holds no instance.
 * DaggerChangePasswordComponent wraps it in DoubleCheck.provider, so only one view model is built
 * per component.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.ChangePasswordViewModel;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.repository.ChangePasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ViewModelFactory implements Factory<ChangePasswordViewModel> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordRepository> repositoryProvider;

  private final Provider<RxWorkers> workersProvider;

  public ChangePasswordModule_ViewModelFactory(ChangePasswordModule module,
      Provider<ChangePasswordRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.workersProvider = workersProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return provideInstance(module, repositoryProvider, workersProvider);
  }

  public static ChangePasswordViewModel provideInstance(ChangePasswordModule module,
      Provider<ChangePasswordRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    // Both dependencies are resolved before the module is called, so a failure in either provider
    // shows up here rather than inside ChangePasswordModule.viewModel.
    return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
  }

  public static ChangePasswordModule_ViewModelFactory create(ChangePasswordModule module,
      Provider<ChangePasswordRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    return new ChangePasswordModule_ViewModelFactory(module, repositoryProvider, workersProvider);
  }

  public static ChangePasswordViewModel proxyViewModel(ChangePasswordModule instance,
      ChangePasswordRepository repository, RxWorkers workers) {
    return Preconditions.checkNotNull(
        instance.viewModel(repository, workers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
