/*
 * Builds a WaterHeaterViewModel through the module's viewModel method from a repository and
 * RxWorkers. Both are resolved from their providers on each get. In the component's wiring the
 * repository is the cached instance, and the workers come straight from MainComponent. This
 * factory caches nothing, and a null view model fails with NullPointerException.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.WaterHeaterViewModel;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.repository.WaterHeaterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaterHeaterModule_ViewModelFactory implements Factory<WaterHeaterViewModel> {
  private final WaterHeaterModule module;

  private final Provider<WaterHeaterRepository> repositoryProvider;

  private final Provider<RxWorkers> workersProvider;

  public WaterHeaterModule_ViewModelFactory(
      WaterHeaterModule module,
      Provider<WaterHeaterRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.workersProvider = workersProvider;
  }

  @Override
  public WaterHeaterViewModel get() {
    // Each get makes a new view model; the single shared instance comes only from the DoubleCheck
    // wrapper the component puts around this factory.
    return provideInstance(module, repositoryProvider, workersProvider);
  }

  public static WaterHeaterViewModel provideInstance(
      WaterHeaterModule module,
      Provider<WaterHeaterRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    // The repository is resolved before the workers, so on the first call this builds the API and
    // repository before the workers provider is reached.
    return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
  }

  public static WaterHeaterModule_ViewModelFactory create(
      WaterHeaterModule module,
      Provider<WaterHeaterRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    return new WaterHeaterModule_ViewModelFactory(module, repositoryProvider, workersProvider);
  }

  /**
   * Calls the module with values already in hand and skips the providers, while still rejecting a
   * null view model.
   */
  public static WaterHeaterViewModel proxyViewModel(
      WaterHeaterModule instance, WaterHeaterRepository repository, RxWorkers workers) {
    return Preconditions.checkNotNull(
        instance.viewModel(repository, workers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
