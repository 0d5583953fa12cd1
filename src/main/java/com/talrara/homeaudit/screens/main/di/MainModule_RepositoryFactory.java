/*
 * Turns MainModule.repository into a provider of MainRepository. Each get pulls a TokenStorage
 * from the supplied provider and passes it to the module method. Nothing is cached here;
 * DaggerMainComponent wraps this factory in DoubleCheck so it keeps a single repository.
 */
package com.talrara.homeaudit.screens.main.di;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.screens.main.repository.MainRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_RepositoryFactory implements Factory<MainRepository> {
  private final MainModule module;

  private final Provider<TokenStorage> tokenStorageProvider;

  public MainModule_RepositoryFactory(MainModule module, Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public MainRepository get() {
    return provideInstance(module, tokenStorageProvider);
  }

  public static MainRepository provideInstance(MainModule module, Provider<TokenStorage> tokenStorageProvider) {
    return proxyRepository(module, tokenStorageProvider.get());
  }

  public static MainModule_RepositoryFactory create(MainModule module,
      Provider<TokenStorage> tokenStorageProvider) {
    return new MainModule_RepositoryFactory(module, tokenStorageProvider);
  }

  /**
   * Static so callers that already hold a TokenStorage can use it directly. A null from the module
   * method becomes a NullPointerException with this message, so no caller ever receives a null
   * repository.
   */
  public static MainRepository proxyRepository(MainModule instance, TokenStorage tokenStorage) {
    return Preconditions.checkNotNull(instance.repository(tokenStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
