/*
 * Sets a ProfileFragment's viewModelFactory field from a provider. create builds the injector
 * around the provider, and injectMembers asks the provider for a factory on each call. It then
 * passes that factory to the static injectViewModelFactory, which writes the field directly.
 */
package com.talrara.homeaudit.screens.main.fragments.profile;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(
      Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelFactory<ProfileViewModel>> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The provider's get runs on every call, so whether two fragments share one factory depends on
    // the provider passed to create.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory<ProfileViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
