/*
 * Produces the WaterHeaterApi by reading a Context from its provider and passing it to the
 * module's api method, and rejects a null result with NullPointerException. Every get creates a
 * new API, and the component wraps this factory in DoubleCheck to keep a single one.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.di;

import android.content.Context;

import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.WaterHeaterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WaterHeaterModule_ApiFactory implements Factory<WaterHeaterApi> {
  private final WaterHeaterModule module;

  private final Provider<Context> contextProvider;

  public WaterHeaterModule_ApiFactory(WaterHeaterModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaterHeaterApi get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The context is fetched here, at call time, rather than when the factory is created, so a
   * failing context provider surfaces only on the first request.
   */
  public static WaterHeaterApi provideInstance(
      WaterHeaterModule module, Provider<Context> contextProvider) {
    return proxyApi(module, contextProvider.get());
  }

  public static WaterHeaterModule_ApiFactory create(
      WaterHeaterModule module, Provider<Context> contextProvider) {
    return new WaterHeaterModule_ApiFactory(module, contextProvider);
  }

  public static WaterHeaterApi proxyApi(WaterHeaterModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.api(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
