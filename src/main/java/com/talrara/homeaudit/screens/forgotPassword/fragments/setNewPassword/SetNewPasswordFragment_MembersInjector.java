/*
 * Sets the view-model factory field on a SetNewPasswordFragment for Dagger members injection.
 * injectMembers pulls a value from the provider on each call and passes it to the static
 * injectViewModelFactory. DaggerSetNewPasswordComponent also calls injectViewModelFactory
 * directly, with a factory it builds itself.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNewPasswordFragment_MembersInjector implements MembersInjector<SetNewPasswordFragment> {
  private final Provider<ViewModelFactory<SetNewPasswordViewModel>> viewModelFactoryProvider;

  public SetNewPasswordFragment_MembersInjector(
      Provider<ViewModelFactory<SetNewPasswordViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetNewPasswordFragment> create(
      Provider<ViewModelFactory<SetNewPasswordViewModel>> viewModelFactoryProvider) {
    return new SetNewPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetNewPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SetNewPasswordFragment instance,
      ViewModelFactory<SetNewPasswordViewModel> viewModelFactory) {
    // Writes the field directly, so viewModelFactory must be visible from this package and must
    // not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
