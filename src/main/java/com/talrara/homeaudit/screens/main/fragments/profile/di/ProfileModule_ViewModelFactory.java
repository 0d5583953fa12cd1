/*
 * Adapts ProfileModule.viewModel into a Dagger Factory. Each get resolves a ProfileRepository and
 * RxWorkers from its providers and passes them to the module, returning a fresh view model unless
 * the factory is wrapped for caching. It is the last link in the profile chain, so the first get
 * through the component can cascade into building the repository and the api and looking up a
 * Context.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.main.fragments.profile.ProfileViewModel;
import com.talrara.homeaudit.screens.main.fragments.profile.repository.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link ProfileModule#viewModel}.
 */
@SuppressWarnings("nullness")
public final class ProfileModule_ViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileModule module;

  private final Provider<ProfileRepository> repositoryProvider;

  private final Provider<RxWorkers> workersProvider;

  public ProfileModule_ViewModelFactory(
      ProfileModule module,
      Provider<ProfileRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.workersProvider = workersProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideInstance(module, repositoryProvider, workersProvider);
  }

  public static ProfileViewModel provideInstance(
      ProfileModule module,
      Provider<ProfileRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    // The repository is resolved before the workers, so a failure while building the repository
    // stops the call before the workers provider is consulted.
    return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
  }

  public static ProfileModule_ViewModelFactory create(
      ProfileModule module,
      Provider<ProfileRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    return new ProfileModule_ViewModelFactory(module, repositoryProvider, workersProvider);
  }

  /**
   * Rejects a null view model with NullPointerException, so the component never hands null to a
   * ViewModelFactory.
   */
  public static ProfileViewModel proxyViewModel(
      ProfileModule instance, ProfileRepository repository, RxWorkers workers) {
    return Preconditions.checkNotNull(
        instance.viewModel(repository, workers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
