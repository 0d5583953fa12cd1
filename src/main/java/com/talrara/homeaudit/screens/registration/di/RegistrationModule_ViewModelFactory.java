/*
 * Supplies a RegistrationViewModel by resolving a repository and RxWorkers from the held providers
 * and passing them to the module's viewModel method. Each get calls the module anew. The component
 * wraps this factory in DoubleCheck, so the view model, and through it the repository, is built
 * once per component.
 */
package com.talrara.homeaudit.screens.registration.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.registration.RegistrationViewModel;
import com.talrara.homeaudit.screens.registration.repository.RegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_ViewModelFactory
    implements Factory<RegistrationViewModel> {
  private final RegistrationModule module;

  private final Provider<RegistrationRepository> repositoryProvider;

  private final Provider<RxWorkers> workersProvider;

  public RegistrationModule_ViewModelFactory(
      RegistrationModule module,
      Provider<RegistrationRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.workersProvider = workersProvider;
  }

  @Override
  public RegistrationViewModel get() {
    return provideInstance(module, repositoryProvider, workersProvider);
  }

  public static RegistrationViewModel provideInstance(
      RegistrationModule module,
      Provider<RegistrationRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    // Resolving the repository here may in turn create the API, so the first call builds the whole
    // chain: API, then repository, then view model.
    return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
  }

  public static RegistrationModule_ViewModelFactory create(
      RegistrationModule module,
      Provider<RegistrationRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    return new RegistrationModule_ViewModelFactory(module, repositoryProvider, workersProvider);
  }

  /**
   * A null view model from the module throws NullPointerException with this message.
   */
  public static RegistrationViewModel proxyViewModel(
      RegistrationModule instance, RegistrationRepository repository, RxWorkers workers) {
    return Preconditions.checkNotNull(
        instance.viewModel(repository, workers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
