/*
 * Supplies a ResetPasswordRepository from ResetPasswordModule.repository, given a ResetPasswordApi
 * from the supplied provider. Resolving the repository first resolves the api, and through it the
 * Context, in that order. A null from the module becomes a NullPointerException in
 * proxyRepository.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.di;

import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.repository.ResetPasswordRepository;
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.ResetPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_RepositoryFactory implements Factory<ResetPasswordRepository> {
  private final ResetPasswordModule module;

  private final Provider<ResetPasswordApi> apiProvider;

  public ResetPasswordModule_RepositoryFactory(ResetPasswordModule module,
      Provider<ResetPasswordApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ResetPasswordRepository get() {
    return provideInstance(module, apiProvider);
  }

  public static ResetPasswordRepository provideInstance(ResetPasswordModule module,
      Provider<ResetPasswordApi> apiProvider) {
    // When apiProvider is the cached one from DaggerResetPasswordComponent, repeated calls reuse
    // the same api instead of building a new one.
    return proxyRepository(module, apiProvider.get());
  }

  public static ResetPasswordModule_RepositoryFactory create(ResetPasswordModule module,
      Provider<ResetPasswordApi> apiProvider) {
    return new ResetPasswordModule_RepositoryFactory(module, apiProvider);
  }

  public static ResetPasswordRepository proxyRepository(ResetPasswordModule instance,
      ResetPasswordApi api) {
    return Preconditions.checkNotNull(instance.repository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
