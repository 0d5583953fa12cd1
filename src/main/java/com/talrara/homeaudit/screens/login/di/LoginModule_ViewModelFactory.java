/*
 * Produces a LoginViewModel from a LoginRepository and RxWorkers through LoginModule.viewModel,
 * following the same get, provideInstance and proxy chain as the other login factories. Each get()
 * builds a new view model; in the login component the single-instance guarantee comes from the
 * DoubleCheck wrapper, not from this class.
 */
package com.talrara.homeaudit.screens.login.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.login.LoginViewModel;
import com.talrara.homeaudit.screens.login.repository.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ViewModelFactory implements Factory<LoginViewModel> {
  private final LoginModule module;

  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<RxWorkers> workersProvider;

  public LoginModule_ViewModelFactory(LoginModule module, Provider<LoginRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.workersProvider = workersProvider;
  }

  @Override
  public LoginViewModel get() {
    return provideInstance(module, repositoryProvider, workersProvider);
  }

  public static LoginViewModel provideInstance(LoginModule module,
      Provider<LoginRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    // Resolving the repository may in turn resolve the API and token storage, so a failure
    // anywhere below can be thrown from here.
    return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
  }

  public static LoginModule_ViewModelFactory create(LoginModule module,
      Provider<LoginRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    return new LoginModule_ViewModelFactory(module, repositoryProvider, workersProvider);
  }

  public static LoginViewModel proxyViewModel(LoginModule instance, LoginRepository repository,
      RxWorkers workers) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.viewModel(repository, workers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
