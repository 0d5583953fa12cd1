/*
 * Adapts SquareFootageModule.api into a Dagger Factory. get fetches a Context from its provider
 * and passes it to the module, so each call yields a new SquareFootageApi unless the factory is
 * wrapped in a caching provider, as DaggerSquareFootageComponent does with DoubleCheck.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.di;

import android.content.Context;

import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.SquareFootageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link SquareFootageModule#api}.
 */
@SuppressWarnings("nullness")
public final class SquareFootageModule_ApiFactory implements Factory<SquareFootageApi> {
  private final SquareFootageModule module;

  private final Provider<Context> contextProvider;

  public SquareFootageModule_ApiFactory(
      SquareFootageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SquareFootageApi get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The Context is read on every call, so the module receives whatever the provider returns at
   * that time.
   */
  public static SquareFootageApi provideInstance(
      SquareFootageModule module, Provider<Context> contextProvider) {
    return proxyApi(module, contextProvider.get());
  }

  public static SquareFootageModule_ApiFactory create(
      SquareFootageModule module, Provider<Context> contextProvider) {
    return new SquareFootageModule_ApiFactory(module, contextProvider);
  }

  /**
   * A null api from the module becomes a NullPointerException carrying the message below.
   */
  public static SquareFootageApi proxyApi(SquareFootageModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.api(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
