/*
 * Turns HvacModule.viewModel into a provider of HvacViewModel. Each get reads the repository
 * provider first and the workers provider second, then passes both to the module method. In
 * DaggerHvacComponent the first get can therefore trigger building the repository and, through it,
 * the API. This class caches nothing; the DoubleCheck around it keeps the single view model.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.HvacViewModel;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.repository.HvacRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HvacModule_ViewModelFactory implements Factory<HvacViewModel> {
  private final HvacModule module;

  private final Provider<HvacRepository> repositoryProvider;

  private final Provider<RxWorkers> workersProvider;

  public HvacModule_ViewModelFactory(HvacModule module, Provider<HvacRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.workersProvider = workersProvider;
  }

  @Override
  public HvacViewModel get() {
    return provideInstance(module, repositoryProvider, workersProvider);
  }

  public static HvacViewModel provideInstance(HvacModule module,
      Provider<HvacRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
  }

  public static HvacModule_ViewModelFactory create(HvacModule module,
      Provider<HvacRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    return new HvacModule_ViewModelFactory(module, repositoryProvider, workersProvider);
  }

  /**
   * Static so it can be called with a repository and workers already in hand. A null from
   * module.viewModel becomes a NullPointerException with this message.
   */
  public static HvacViewModel proxyViewModel(HvacModule instance, HvacRepository repository,
      RxWorkers workers) {
    return Preconditions.checkNotNull(instance.viewModel(repository, workers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
