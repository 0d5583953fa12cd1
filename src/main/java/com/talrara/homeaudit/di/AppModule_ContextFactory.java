/*
 * Supplies AppModule's Context to the dependency graph. get, provideInstance and proxyContext all
 * lead to AppModule.context. A null from that method throws a NullPointerException with the given
 * message instead of entering the graph, and create is the static way to build the factory.
 */
package com.talrara.homeaudit.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls AppModule.context on every get; DaggerAppComponent wraps it in DoubleCheck.
 */
public final class AppModule_ContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyContext(module);
  }

  public static AppModule_ContextFactory create(AppModule module) {
    return new AppModule_ContextFactory(module);
  }

  public static Context proxyContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
