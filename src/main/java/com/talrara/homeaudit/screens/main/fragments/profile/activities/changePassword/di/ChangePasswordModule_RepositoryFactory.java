/*
 * Builds a ChangePasswordRepository from ChangePasswordModule.repository, giving it a
 * ChangePasswordApi and a TokenStorage. get goes through provideInstance, which pulls one value
 * from each provider and passes both to proxyRepository. proxyRepository turns a null result into
 * a NullPointerException. create is the static entry point used to wire the factory into a
 * component.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.di;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.repository.ChangePasswordRepository;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.ChangePasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_RepositoryFactory implements Factory<ChangePasswordRepository> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordApi> apiProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public ChangePasswordModule_RepositoryFactory(ChangePasswordModule module,
      Provider<ChangePasswordApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    return provideInstance(module, apiProvider, tokenStorageProvider);
  }

  public static ChangePasswordRepository provideInstance(ChangePasswordModule module,
      Provider<ChangePasswordApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
    // apiProvider is read before tokenStorageProvider because Java evaluates arguments left to
    // right. In DaggerChangePasswordComponent the api provider is cached, so repeated calls reuse
    // one api, while the token storage is requested from the app component each time.
    return proxyRepository(module, apiProvider.get(), tokenStorageProvider.get());
  }

  public static ChangePasswordModule_RepositoryFactory create(ChangePasswordModule module,
      Provider<ChangePasswordApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
    return new ChangePasswordModule_RepositoryFactory(module, apiProvider, tokenStorageProvider);
  }

  public static ChangePasswordRepository proxyRepository(ChangePasswordModule instance,
      ChangePasswordApi api, TokenStorage tokenStorage) {
    return Preconditions.checkNotNull(
        instance.repository(api, tokenStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
