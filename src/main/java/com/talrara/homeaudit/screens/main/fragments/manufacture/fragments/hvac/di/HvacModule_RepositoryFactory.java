/*
 * Turns HvacModule.repository into a provider of HvacRepository. Each get asks the API provider
 * first and the token storage provider second, then passes both to the module method. In
 * DaggerHvacComponent the API provider is cached but lazy, so the first repository get may be what
 * builds the HvacApi from the context. Nothing is cached in this class.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.di;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.repository.HvacRepository;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.HvacApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HvacModule_RepositoryFactory implements Factory<HvacRepository> {
  private final HvacModule module;

  private final Provider<HvacApi> apiProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public HvacModule_RepositoryFactory(HvacModule module, Provider<HvacApi> apiProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public HvacRepository get() {
    return provideInstance(module, apiProvider, tokenStorageProvider);
  }

  public static HvacRepository provideInstance(HvacModule module, Provider<HvacApi> apiProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    return proxyRepository(module, apiProvider.get(), tokenStorageProvider.get());
  }

  public static HvacModule_RepositoryFactory create(HvacModule module,
      Provider<HvacApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
    return new HvacModule_RepositoryFactory(module, apiProvider, tokenStorageProvider);
  }

  /**
   * Static so callers holding an API and token storage can build a repository directly. A null
   * from module.repository throws NullPointerException with this message instead of being
   * returned.
   */
  public static HvacRepository proxyRepository(HvacModule instance, HvacApi api,
      TokenStorage tokenStorage) {
    return Preconditions.checkNotNull(instance.repository(api, tokenStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
