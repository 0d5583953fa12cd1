/*
 * Supplies a LoginApi by pulling a Context from its provider and passing it to LoginModule.api,
 * with get(), provideInstance and proxyApi forming a chain that ends in a null check.
 */
package com.talrara.homeaudit.screens.login.di;

import android.content.Context;

import com.talrara.homeaudit.screens.login.rest.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ApiFactory implements Factory<LoginApi> {
  private final LoginModule module;

  private final Provider<Context> contextProvider;

  public LoginModule_ApiFactory(LoginModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginApi get() {
    return provideInstance(module, contextProvider);
  }

  public static LoginApi provideInstance(LoginModule module, Provider<Context> contextProvider) {
    // The context is resolved on each call, so a single shared API depends on the caller wrapping
    // this factory, as the login component does with DoubleCheck.
    return proxyApi(module, contextProvider.get());
  }

  public static LoginModule_ApiFactory create(LoginModule module, Provider<Context> contextProvider) {
    return new LoginModule_ApiFactory(module, contextProvider);
  }

  public static LoginApi proxyApi(LoginModule instance, Context context) {
    return Preconditions.checkNotNull(instance.api(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
