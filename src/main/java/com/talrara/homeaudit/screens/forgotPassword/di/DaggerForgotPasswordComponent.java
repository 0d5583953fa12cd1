/*
 * Screen-level graph for ForgotPasswordActivity that holds the activity and a parent AppComponent
 * and forwards every Context, RxWorkers and TokenStorage request to that parent. Nothing is cached
 * here, so whether instances are reused depends on the parent. The builder needs both the parent
 * and the activity, and build throws IllegalStateException naming the first one found missing.
 */
package com.talrara.homeaudit.screens.forgotPassword.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.di.AppComponent;
import com.talrara.homeaudit.screens.forgotPassword.ForgotPasswordActivity;

import dagger.internal.Preconditions;

public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  private ForgotPasswordActivity activity;

  private AppComponent appComponent;

  private DaggerForgotPasswordComponent(DaggerForgotPasswordComponent.Builder builder) {

    initialize(builder);

  }

  public static ForgotPasswordComponent.Builder builder() {
    return new DaggerForgotPasswordComponent.Builder();
  }

  private void initialize(final DaggerForgotPasswordComponent.Builder builder) {
    this.activity = builder.activity;
    this.appComponent = builder.appComponent;
  }

  @Override
  public ForgotPasswordActivity activity() {
    return activity;
  }

  @Override
  public Context context() {
    // Each forwarding getter checks the parent's result again, so a null from the parent shows up
    // here as a NullPointerException with this message instead of failing later.
    return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RxWorkers workers() {
    return Preconditions.checkNotNull(appComponent.workers(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public TokenStorage token() {
    return Preconditions.checkNotNull(appComponent.token(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
  }

  private static final class Builder implements ForgotPasswordComponent.Builder {
    private ForgotPasswordActivity activity;

    private AppComponent appComponent;

    @Override
    public ForgotPasswordComponent build() {
      // The parent is checked before the activity, so with neither set the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(ForgotPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPasswordComponent(this);
    }

    @Override
    public DaggerForgotPasswordComponent.Builder activity(ForgotPasswordActivity activity) {
      // Setters reject null at once via checkNotNull, so the null checks in build only fire when a
      // setter was never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerForgotPasswordComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerForgotPasswordComponent.Builder plus(ForgotPasswordModule module) {
      return this;
    }
  }
}
