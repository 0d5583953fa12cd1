/*
 * Adapts ProfileModule.repository into a Dagger Factory. On each get it pulls a ProfileApi and a
 * TokenStorage from their providers and hands both to the module. No result is kept here; any
 * caching comes from the provider that wraps this factory.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.di;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.screens.main.fragments.profile.repository.ProfileRepository;
import com.talrara.homeaudit.screens.main.fragments.profile.rest.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link ProfileModule#repository}.
 */
@SuppressWarnings("nullness")
public final class ProfileModule_RepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileModule module;

  private final Provider<ProfileApi> apiProvider;

  private final Provider<TokenStorage> tokenProvider;

  public ProfileModule_RepositoryFactory(
      ProfileModule module,
      Provider<ProfileApi> apiProvider,
      Provider<TokenStorage> tokenProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideInstance(module, apiProvider, tokenProvider);
  }

  /**
   * The api provider is read before the token provider. With the component's wiring, the first
   * read may trigger building the ProfileApi and, through it, a Context lookup.
   */
  public static ProfileRepository provideInstance(
      ProfileModule module, Provider<ProfileApi> apiProvider, Provider<TokenStorage> tokenProvider) {
    return proxyRepository(module, apiProvider.get(), tokenProvider.get());
  }

  public static ProfileModule_RepositoryFactory create(
      ProfileModule module,
      Provider<ProfileApi> apiProvider,
      Provider<TokenStorage> tokenProvider) {
    return new ProfileModule_RepositoryFactory(module, apiProvider, tokenProvider);
  }

  /**
   * Static, so the module method can be called directly with ready arguments; a null repository is
   * turned into a NullPointerException.
   */
  public static ProfileRepository proxyRepository(
      ProfileModule instance, ProfileApi api, TokenStorage token) {
    return Preconditions.checkNotNull(
        instance.repository(api, token),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
