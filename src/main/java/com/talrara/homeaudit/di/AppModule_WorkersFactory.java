/*
 * Supplies RxWorkers by calling AppModule.workers with no other inputs; get, provideInstance and
 * proxyWorkers form a straight chain, and a null from the module becomes a NullPointerException.
 */
package com.talrara.homeaudit.di;

import com.talrara.homeaudit.common.rx.RxWorkers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_WorkersFactory implements Factory<RxWorkers> {
  private final AppModule module;

  public AppModule_WorkersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxWorkers get() {
    return provideInstance(module);
  }

  public static RxWorkers provideInstance(AppModule module) {
    return proxyWorkers(module);
  }

  public static AppModule_WorkersFactory create(AppModule module) {
    return new AppModule_WorkersFactory(module);
  }

  public static RxWorkers proxyWorkers(AppModule instance) {
    // Each call asks the module again, so one shared instance comes only from a caching wrapper
    // placed around this factory.
    return Preconditions.checkNotNull(instance.workers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
