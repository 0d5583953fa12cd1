/*
 * Adapts ProfileModule.api into a Dagger Factory. get reads a Context from the supplied provider
 * and passes it to the module method, producing a new ProfileApi on every call unless the caller
 * wraps this factory in a caching provider, as DaggerProfileComponent does.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.di;

import android.content.Context;

import com.talrara.homeaudit.screens.main.fragments.profile.rest.ProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link ProfileModule#api}.
 */
@SuppressWarnings("nullness")
public final class ProfileModule_ApiFactory implements Factory<ProfileApi> {
  private final ProfileModule module;

  private final Provider<Context> contextProvider;

  public ProfileModule_ApiFactory(ProfileModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileApi get() {
    return provideInstance(module, contextProvider);
  }

  public static ProfileApi provideInstance(ProfileModule module, Provider<Context> contextProvider) {
    return proxyApi(module, contextProvider.get());
  }

  public static ProfileModule_ApiFactory create(
      ProfileModule module, Provider<Context> contextProvider) {
    return new ProfileModule_ApiFactory(module, contextProvider);
  }

  /**
   * The Context lookup and the module call both happen on every invocation; a null result from api
   * raises NullPointerException with the message below.
   */
  public static ProfileApi proxyApi(ProfileModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.api(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
