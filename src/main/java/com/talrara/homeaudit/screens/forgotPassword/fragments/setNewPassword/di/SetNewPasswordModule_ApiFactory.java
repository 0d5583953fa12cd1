/*
 * Produces a SetNewPasswordApi by calling SetNewPasswordModule.api with a Context taken from a
 * provider. get and provideInstance resolve the context only when called, then go through
 * proxyApi, which throws NullPointerException if the module returns null.
 * DaggerSetNewPasswordComponent wraps this factory in DoubleCheck, so there get builds the API at
 * most once.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.di;

import android.content.Context;

import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.SetNewPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetNewPasswordModule_ApiFactory implements Factory<SetNewPasswordApi> {
  private final SetNewPasswordModule module;

  private final Provider<Context> contextProvider;

  public SetNewPasswordModule_ApiFactory(SetNewPasswordModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetNewPasswordApi get() {
    return provideInstance(module, contextProvider);
  }

  public static SetNewPasswordApi provideInstance(SetNewPasswordModule module,
      Provider<Context> contextProvider) {
    return proxyApi(module, contextProvider.get());
  }

  public static SetNewPasswordModule_ApiFactory create(SetNewPasswordModule module,
      Provider<Context> contextProvider) {
    return new SetNewPasswordModule_ApiFactory(module, contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can reach the module method with the same
   * null check but without any Provider.
   */
  public static SetNewPasswordApi proxyApi(SetNewPasswordModule instance, Context context) {
    return Preconditions.checkNotNull(instance.api(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
