/*
 * Turns MainModule.viewModel into a provider of MainViewModel. Each get calls the repository
 * provider first and the workers provider second, then passes both results to the module method.
 * This class caches nothing. DaggerMainComponent wraps it in DoubleCheck, so one view model is
 * built, and the repository it receives is the cached one.
 */
package com.talrara.homeaudit.screens.main.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.main.MainViewModel;
import com.talrara.homeaudit.screens.main.repository.MainRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ViewModelFactory implements Factory<MainViewModel> {
  private final MainModule module;

  private final Provider<MainRepository> repositoryProvider;

  private final Provider<RxWorkers> workersProvider;

  public MainModule_ViewModelFactory(MainModule module, Provider<MainRepository> repositoryProvider,
      Provider<RxWorkers> workersProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.workersProvider = workersProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(module, repositoryProvider, workersProvider);
  }

  public static MainViewModel provideInstance(MainModule module,
      Provider<MainRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
  }

  public static MainModule_ViewModelFactory create(MainModule module,
      Provider<MainRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
    return new MainModule_ViewModelFactory(module, repositoryProvider, workersProvider);
  }

  /**
   * Static so it can be called with a repository and workers already in hand. A null from
   * module.viewModel throws NullPointerException with this message instead of being returned.
   */
  public static MainViewModel proxyViewModel(MainModule instance, MainRepository repository,
      RxWorkers workers) {
    return Preconditions.checkNotNull(instance.viewModel(repository, workers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
