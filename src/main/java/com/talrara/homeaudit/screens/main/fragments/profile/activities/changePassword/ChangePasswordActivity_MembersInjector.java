/*
 * Assigns a ChangePasswordActivity's viewModelFactory field in one of two ways. injectMembers
 * pulls a factory from the stored provider. The static injectViewModelFactory takes a factory
 * directly, and DaggerChangePasswordComponent calls it that way with a factory it has built
 * itself.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ViewModelFactory<ChangePasswordViewModel>> viewModelFactoryProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ViewModelFactory<ChangePasswordViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ViewModelFactory<ChangePasswordViewModel>> viewModelFactoryProvider) {
    return new ChangePasswordActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field assignment with no null check. The field cannot be private, since it is
   * written here from another class.
   */
  public static void injectViewModelFactory(ChangePasswordActivity instance,
      ViewModelFactory<ChangePasswordViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
