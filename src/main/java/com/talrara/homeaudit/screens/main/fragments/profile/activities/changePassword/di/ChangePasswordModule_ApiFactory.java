/*
 * Produces a ChangePasswordApi by calling ChangePasswordModule.api with a Context taken from the
 * supplied provider on each get. get delegates to provideInstance, which resolves the context and
 * then calls proxyApi.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.di;

import android.content.Context;

import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.ChangePasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ApiFactory implements Factory<ChangePasswordApi> {
  private final ChangePasswordModule module;

  private final Provider<Context> contextProvider;

  public ChangePasswordModule_ApiFactory(ChangePasswordModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordApi get() {
    return provideInstance(module, contextProvider);
  }

  public static ChangePasswordApi provideInstance(ChangePasswordModule module,
      Provider<Context> contextProvider) {
    // The context is fetched again on every call; any caching is left to the provider or to a
    // wrapper around this factory.
    return proxyApi(module, contextProvider.get());
  }

  public static ChangePasswordModule_ApiFactory create(ChangePasswordModule module,
      Provider<Context> contextProvider) {
    return new ChangePasswordModule_ApiFactory(module, contextProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the given message, so
   * callers never receive a null api.
   */
  public static ChangePasswordApi proxyApi(ChangePasswordModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.api(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
