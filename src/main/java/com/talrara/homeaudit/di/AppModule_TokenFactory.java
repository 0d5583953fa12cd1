/*
 * Supplies a TokenStorage by calling AppModule.token with a Context taken from the given provider.
 * get passes to provideInstance, which resolves the Context and hands it to proxyToken. proxyToken
 * turns a null result into a NullPointerException that carries the message shown.
 */
package com.talrara.homeaudit.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_TokenFactory implements Factory<TokenStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_TokenFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenStorage get() {
    return provideInstance(module, contextProvider);
  }

  public static TokenStorage provideInstance(AppModule module, Provider<Context> contextProvider) {
    // The Context is fetched again on every call, so any reuse of it depends on the provider
    // passed in.
    return proxyToken(module, contextProvider.get());
  }

  public static AppModule_TokenFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_TokenFactory(module, contextProvider);
  }

  public static TokenStorage proxyToken(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.token(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
