/*
 * Produces a SetNewPasswordViewModel by calling SetNewPasswordModule.viewModel with a repository
 * and Rx workers taken from their providers. get forwards to provideInstance, which resolves the
 * repository before the workers. proxyViewModel then calls the module and throws
 * NullPointerException if it returns null. The factory keeps no instance, so each get makes a new
 * view model unless the caller caches it, as DaggerSetNewPasswordComponent does through
 * DoubleCheck.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.SetNewPasswordViewModel;
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.repository.SetNewPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetNewPasswordModule_ViewModelFactory implements Factory<SetNewPasswordViewModel> {
  private final SetNewPasswordModule module;

  private final Provider<SetNewPasswordRepository> repositoryProvider;

  private final Provider<RxWorkers> workersProvider;

  public SetNewPasswordModule_ViewModelFactory(SetNewPasswordModule module,
      Provider<SetNewPasswordRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.workersProvider = workersProvider;
  }

  @Override
  public SetNewPasswordViewModel get() {
    return provideInstance(module, repositoryProvider, workersProvider);
  }

  public static SetNewPasswordViewModel provideInstance(SetNewPasswordModule module,
      Provider<SetNewPasswordRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    // Resolving the repository can trigger the chain below it: in the component, the first
    // repository get builds the API and reads token storage from the parent.
    return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
  }

  public static SetNewPasswordModule_ViewModelFactory create(SetNewPasswordModule module,
      Provider<SetNewPasswordRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    return new SetNewPasswordModule_ViewModelFactory(module, repositoryProvider, workersProvider);
  }

  public static SetNewPasswordViewModel proxyViewModel(SetNewPasswordModule instance,
      SetNewPasswordRepository repository, RxWorkers workers) {
    return Preconditions.checkNotNull(instance.viewModel(repository, workers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
