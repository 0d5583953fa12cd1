/*
 * Produces a SetNewPasswordRepository by calling SetNewPasswordModule.repository with an API and a
 * token storage taken from their providers. get forwards to provideInstance, which fetches the API
 * first and then the token storage. proxyRepository then calls the module and throws
 * NullPointerException on a null result. Nothing is cached here: each get builds a new repository
 * unless the caller wraps the factory, as DaggerSetNewPasswordComponent does with DoubleCheck.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.di;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.repository.SetNewPasswordRepository;
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.SetNewPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetNewPasswordModule_RepositoryFactory implements Factory<SetNewPasswordRepository> {
  private final SetNewPasswordModule module;

  private final Provider<SetNewPasswordApi> apiProvider;

  private final Provider<TokenStorage> tokenStorageProvider;

  public SetNewPasswordModule_RepositoryFactory(SetNewPasswordModule module,
      Provider<SetNewPasswordApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  @Override
  public SetNewPasswordRepository get() {
    return provideInstance(module, apiProvider, tokenStorageProvider);
  }

  public static SetNewPasswordRepository provideInstance(SetNewPasswordModule module,
      Provider<SetNewPasswordApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
    // In the component, apiProvider is a DoubleCheck around the API factory. The first call here
    // may therefore build the API, and later calls reuse it.
    return proxyRepository(module, apiProvider.get(), tokenStorageProvider.get());
  }

  public static SetNewPasswordModule_RepositoryFactory create(SetNewPasswordModule module,
      Provider<SetNewPasswordApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
    return new SetNewPasswordModule_RepositoryFactory(module, apiProvider, tokenStorageProvider);
  }

  public static SetNewPasswordRepository proxyRepository(SetNewPasswordModule instance,
      SetNewPasswordApi api, TokenStorage tokenStorage) {
    return Preconditions.checkNotNull(instance.repository(api, tokenStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
