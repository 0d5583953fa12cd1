/*
 * Builds a LoginRepository by resolving a LoginApi and a TokenStorage from their providers and
 * passing both to LoginModule.repository. get() delegates to provideInstance, which does the
 * resolving, and proxyRepository makes the module call and rejects a null result with
 * NullPointerException.
 */
package com.talrara.homeaudit.screens.login.di;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.screens.login.repository.LoginRepository;
import com.talrara.homeaudit.screens.login.rest.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_RepositoryFactory implements Factory<LoginRepository> {
  private final LoginModule module;

  private final Provider<LoginApi> apiProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public LoginModule_RepositoryFactory(LoginModule module, Provider<LoginApi> apiProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public LoginRepository get() {
    return provideInstance(module, apiProvider, tokenStorageProvider);
  }

  public static LoginRepository provideInstance(LoginModule module, Provider<LoginApi> apiProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    // The API provider is asked before the token-storage provider, so a failure in the API chain
    // surfaces first; both are asked again on every call.
    return proxyRepository(module, apiProvider.get(), tokenStorageProvider.get());
  }

  public static LoginModule_RepositoryFactory create(LoginModule module,
      Provider<LoginApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
    // Only stores the three arguments; nothing is resolved until get() is called.
    return new LoginModule_RepositoryFactory(module, apiProvider, tokenStorageProvider);
  }

  public static LoginRepository proxyRepository(LoginModule instance, LoginApi api,
      TokenStorage tokenStorage) {
    return Preconditions.checkNotNull(instance.repository(api, tokenStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
