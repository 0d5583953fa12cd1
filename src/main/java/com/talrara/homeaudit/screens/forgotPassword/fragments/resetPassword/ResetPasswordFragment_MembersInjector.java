/*
 * Sets a ResetPasswordFragment's viewModelFactory field from a provider. injectMembers pulls one
 * factory per call and hands it to the static injectViewModelFactory, which a component can also
 * call directly with a factory it builds itself.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelFactoryProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ViewModelFactory<ResetPasswordViewModel>> viewModelFactoryProvider) {
    return new ResetPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ResetPasswordFragment instance,
      ViewModelFactory<ResetPasswordViewModel> viewModelFactory) {
    // The field is written directly, so it cannot be private; it is set on a fragment that already
    // exists, not in its constructor.
    instance.viewModelFactory = viewModelFactory;
  }
}
