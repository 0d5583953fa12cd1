/*
 * Adapts SquareFootageModule.repository into a Dagger Factory. get resolves a SquareFootageApi and
 * a TokenStorage from their providers, then calls the module with both. Nothing is cached here, so
 * repeated get calls create new repositories unless a caching provider sits in front, as in
 * DaggerSquareFootageComponent.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.di;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.repository.SquareFootageRepository;
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.SquareFootageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link SquareFootageModule#repository}.
 */
@SuppressWarnings("nullness")
public final class SquareFootageModule_RepositoryFactory
    implements Factory<SquareFootageRepository> {
  private final SquareFootageModule module;

  private final Provider<SquareFootageApi> apiProvider;

  private final Provider<TokenStorage> tokenProvider;

  public SquareFootageModule_RepositoryFactory(
      SquareFootageModule module,
      Provider<SquareFootageApi> apiProvider,
      Provider<TokenStorage> tokenProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public SquareFootageRepository get() {
    return provideInstance(module, apiProvider, tokenProvider);
  }

  /**
   * Arguments are resolved left to right, so the api provider runs first; in the component's
   * wiring, its first call also triggers the Context lookup.
   */
  public static SquareFootageRepository provideInstance(
      SquareFootageModule module,
      Provider<SquareFootageApi> apiProvider,
      Provider<TokenStorage> tokenProvider) {
    return proxyRepository(module, apiProvider.get(), tokenProvider.get());
  }

  public static SquareFootageModule_RepositoryFactory create(
      SquareFootageModule module,
      Provider<SquareFootageApi> apiProvider,
      Provider<TokenStorage> tokenProvider) {
    return new SquareFootageModule_RepositoryFactory(module, apiProvider, tokenProvider);
  }

  /**
   * Static entry point for callers that already hold the arguments; a null repository is reported
   * as a NullPointerException rather than returned.
   */
  public static SquareFootageRepository proxyRepository(
      SquareFootageModule instance, SquareFootageApi api, TokenStorage token) {
    return Preconditions.checkNotNull(
        instance.repository(api, token),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
