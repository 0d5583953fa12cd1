/*
 * Sets the view-model factory field on a RegistrationActivity, either through the MembersInjector
 * interface, which pulls a value from the held provider on each injectMembers call, or through the
 * static injectViewModelFactory, which takes the value directly.
 */
package com.talrara.homeaudit.screens.registration;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<ViewModelFactory<RegistrationViewModel>> viewModelFactoryProvider;

  public RegistrationActivity_MembersInjector(
      Provider<ViewModelFactory<RegistrationViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<ViewModelFactory<RegistrationViewModel>> viewModelFactoryProvider) {
    return new RegistrationActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package; a null instance
   * throws NullPointerException on the assignment.
   */
  public static void injectViewModelFactory(
      RegistrationActivity instance, ViewModelFactory<RegistrationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
