/*
 * Supplies a RegistrationRepository by resolving an API and token storage from the two held
 * providers and passing them to the module's repository method. Each get resolves both providers
 * anew. With the component's wiring, the API provider is scoped and returns the same API, while
 * token storage is re-read from the AppComponent.
 */
package com.talrara.homeaudit.screens.registration.di;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.screens.registration.repository.RegistrationRepository;
import com.talrara.homeaudit.screens.registration.rest.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_RepositoryFactory
    implements Factory<RegistrationRepository> {
  private final RegistrationModule module;

  private final Provider<RegistrationApi> apiProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public RegistrationModule_RepositoryFactory(
      RegistrationModule module,
      Provider<RegistrationApi> apiProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public RegistrationRepository get() {
    return provideInstance(module, apiProvider, tokenStorageProvider);
  }

  public static RegistrationRepository provideInstance(
      RegistrationModule module,
      Provider<RegistrationApi> apiProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    // The API provider is called before the token provider, so the API is created first if it does
    // not exist yet.
    return proxyRepository(module, apiProvider.get(), tokenStorageProvider.get());
  }

  public static RegistrationModule_RepositoryFactory create(
      RegistrationModule module,
      Provider<RegistrationApi> apiProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    return new RegistrationModule_RepositoryFactory(module, apiProvider, tokenStorageProvider);
  }

  /**
   * Callable without a factory when both dependencies are already in hand. A null repository
   * throws NullPointerException.
   */
  public static RegistrationRepository proxyRepository(
      RegistrationModule instance, RegistrationApi api, TokenStorage tokenStorage) {
    return Preconditions.checkNotNull(
        instance.repository(api, tokenStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
