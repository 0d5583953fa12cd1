/*
 * Turns HvacModule.api into a provider of HvacApi, reading a Context from the given provider on
 * each get. It keeps no instance. DaggerHvacComponent wraps it in DoubleCheck so the API is built
 * only once.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.di;

import android.content.Context;

import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.HvacApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HvacModule_ApiFactory implements Factory<HvacApi> {
  private final HvacModule module;

  private final Provider<Context> contextProvider;

  public HvacModule_ApiFactory(HvacModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HvacApi get() {
    return provideInstance(module, contextProvider);
  }

  public static HvacApi provideInstance(HvacModule module, Provider<Context> contextProvider) {
    return proxyApi(module, contextProvider.get());
  }

  public static HvacModule_ApiFactory create(HvacModule module,
      Provider<Context> contextProvider) {
    return new HvacModule_ApiFactory(module, contextProvider);
  }

  /**
   * Static so it can be called with a Context already in hand. A null from the module method
   * throws NullPointerException with this message, so no caller receives a null API.
   */
  public static HvacApi proxyApi(HvacModule instance, Context context) {
    return Preconditions.checkNotNull(instance.api(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
