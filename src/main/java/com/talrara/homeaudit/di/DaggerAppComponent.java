/*
 * Root object graph: the Builder collects an App and an AppModule and refuses to build if either
 * is missing, then the constructor wires one provider per exposed binding. The workers, Context
 * and TokenStorage providers are each wrapped in DoubleCheck, so each value is created on first
 * request and the same instance is returned for the life of this component. The TokenStorage
 * provider reads the cached Context provider, so it has to be set up after it.
 */
package com.talrara.homeaudit.di;

import android.content.Context;

import com.talrara.homeaudit.App;
import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private App context;

  private Provider<Context> contextProvider;

  private Provider<TokenStorage> tokenProvider;

  private Provider<RxWorkers> workersProvider;

  private DaggerAppComponent(DaggerAppComponent.Builder builder) {

    initialize(builder);

  }

  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  private void initialize(final DaggerAppComponent.Builder builder) {
    this.context = builder.context;
    this.workersProvider = DoubleCheck.provider(AppModule_WorkersFactory.create(builder.appModule));
    this.contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(builder.appModule));
    // This reads contextProvider, so it must stay after the previous line; swapping them would
    // pass a null field into the factory.
    this.tokenProvider = DoubleCheck.provider(AppModule_TokenFactory.create(builder.appModule, contextProvider));
  }

  @Override
  public App app() {
    // Returns the App handed to the builder directly, not through a provider.
    return context;
  }

  @Override
  public RxWorkers workers() {
    return workersProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public TokenStorage token() {
    return tokenProvider.get();
  }

  @Override
  public void inject(App app) {
  }

  private static final class Builder implements AppComponent.Builder {
    private App context;

    private AppModule appModule;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public DaggerAppComponent.Builder context(App app) {
      this.context = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public DaggerAppComponent.Builder plus(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
