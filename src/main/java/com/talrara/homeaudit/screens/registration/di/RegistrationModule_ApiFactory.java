/*
 * Supplies a RegistrationApi by asking the RegistrationModule to build one from a Context taken
 * from the held provider. get delegates to provideInstance, which resolves the context and calls
 * proxyApi. The component wraps this factory in DoubleCheck, so the module method runs once per
 * component.
 */
package com.talrara.homeaudit.screens.registration.di;

import android.content.Context;

import com.talrara.homeaudit.screens.registration.rest.RegistrationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_ApiFactory implements Factory<RegistrationApi> {
  private final RegistrationModule module;

  private final Provider<Context> contextProvider;

  public RegistrationModule_ApiFactory(
      RegistrationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegistrationApi get() {
    return provideInstance(module, contextProvider);
  }

  public static RegistrationApi provideInstance(
      RegistrationModule module, Provider<Context> contextProvider) {
    return proxyApi(module, contextProvider.get());
  }

  public static RegistrationModule_ApiFactory create(
      RegistrationModule module, Provider<Context> contextProvider) {
    return new RegistrationModule_ApiFactory(module, contextProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying this message.
   */
  public static RegistrationApi proxyApi(RegistrationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.api(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
