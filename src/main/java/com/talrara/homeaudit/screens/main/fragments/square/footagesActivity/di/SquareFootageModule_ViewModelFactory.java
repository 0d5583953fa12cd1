/*
 * Adapts SquareFootageModule.viewModel into a Dagger Factory. Each get resolves a
 * SquareFootageRepository and RxWorkers and passes them to the module. As the end of the chain, a
 * first get through the component's wiring can cascade into building the repository and api and
 * asking AppComponent for token, Context and workers. Results are not kept here; the component's
 * DoubleCheck wrapper is what makes the view model a single instance.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.SquareFootageViewModel;
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.repository.SquareFootageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link SquareFootageModule#viewModel}.
 */
@SuppressWarnings("nullness")
public final class SquareFootageModule_ViewModelFactory implements Factory<SquareFootageViewModel> {
  private final SquareFootageModule module;

  private final Provider<SquareFootageRepository> repositoryProvider;

  private final Provider<RxWorkers> workersProvider;

  public SquareFootageModule_ViewModelFactory(
      SquareFootageModule module,
      Provider<SquareFootageRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.workersProvider = workersProvider;
  }

  @Override
  public SquareFootageViewModel get() {
    return provideInstance(module, repositoryProvider, workersProvider);
  }

  public static SquareFootageViewModel provideInstance(
      SquareFootageModule module,
      Provider<SquareFootageRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    // The repository comes first, so a failure there stops the call before the workers provider is
    // consulted.
    return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
  }

  public static SquareFootageModule_ViewModelFactory create(
      SquareFootageModule module,
      Provider<SquareFootageRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    return new SquareFootageModule_ViewModelFactory(module, repositoryProvider, workersProvider);
  }

  /**
   * Rejects a null view model, so no ViewModelFactory is ever handed null.
   */
  public static SquareFootageViewModel proxyViewModel(
      SquareFootageModule instance, SquareFootageRepository repository, RxWorkers workers) {
    return Preconditions.checkNotNull(
        instance.viewModel(repository, workers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
