/*
 * Builds a WaterHeaterRepository through the module's repository method from an API and token
 * storage. Both come from providers that are resolved on each get; with the component's wiring,
 * the API is the cached instance while token storage is requested from MainComponent each time.
 * This factory caches nothing, and a null from the module fails with NullPointerException.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.di;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.repository.WaterHeaterRepository;
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.WaterHeaterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaterHeaterModule_RepositoryFactory implements Factory<WaterHeaterRepository> {
  private final WaterHeaterModule module;

  private final Provider<WaterHeaterApi> apiProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public WaterHeaterModule_RepositoryFactory(
      WaterHeaterModule module,
      Provider<WaterHeaterApi> apiProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public WaterHeaterRepository get() {
    // Each get returns a new repository unless a caching provider such as DoubleCheck wraps this
    // factory.
    return provideInstance(module, apiProvider, tokenStorageProvider);
  }

  public static WaterHeaterRepository provideInstance(
      WaterHeaterModule module,
      Provider<WaterHeaterApi> apiProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    // The API is fetched before token storage, so if building the API throws, the token provider
    // is never asked.
    return proxyRepository(module, apiProvider.get(), tokenStorageProvider.get());
  }

  public static WaterHeaterModule_RepositoryFactory create(
      WaterHeaterModule module,
      Provider<WaterHeaterApi> apiProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    return new WaterHeaterModule_RepositoryFactory(module, apiProvider, tokenStorageProvider);
  }

  /**
   * Calls the module with values already in hand and skips the providers, but the null check on
   * the result still applies.
   */
  public static WaterHeaterRepository proxyRepository(
      WaterHeaterModule instance, WaterHeaterApi api, TokenStorage tokenStorage) {
    return Preconditions.checkNotNull(
        instance.repository(api, tokenStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
