/*
 * Sets the view-model factory field on a LoginActivity, either through the stored provider via
 * injectMembers or directly through the static injectViewModelFactory, which the login component
 * calls with a factory it builds itself.
 */
package com.talrara.homeaudit.screens.login;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelFactory<LoginViewModel>> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<ViewModelFactory<LoginViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelFactory<LoginViewModel>> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is asked on every injection; whether that yields a new factory depends on the
    // provider passed to the constructor.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory<LoginViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
