/*
 * Supplies a ResetPasswordApi from ResetPasswordModule.api, given a Context taken from the
 * supplied provider. get goes through provideInstance, which fetches the Context on every call,
 * and then through proxyApi, which throws NullPointerException with the message shown if the
 * module returns null. In DaggerResetPasswordComponent this factory sits under a DoubleCheck, so
 * it runs at most once per component there.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.di;

import android.content.Context;

import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.ResetPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ApiFactory implements Factory<ResetPasswordApi> {
  private final ResetPasswordModule module;

  private final Provider<Context> contextProvider;

  public ResetPasswordModule_ApiFactory(ResetPasswordModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResetPasswordApi get() {
    return provideInstance(module, contextProvider);
  }

  public static ResetPasswordApi provideInstance(ResetPasswordModule module,
      Provider<Context> contextProvider) {
    return proxyApi(module, contextProvider.get());
  }

  public static ResetPasswordModule_ApiFactory create(ResetPasswordModule module,
      Provider<Context> contextProvider) {
    return new ResetPasswordModule_ApiFactory(module, contextProvider);
  }

  public static ResetPasswordApi proxyApi(ResetPasswordModule instance, Context context) {
    return Preconditions.checkNotNull(instance.api(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
