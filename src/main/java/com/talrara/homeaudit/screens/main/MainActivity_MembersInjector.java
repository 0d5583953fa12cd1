/*
 * Assigns a ViewModelFactory for MainViewModel to a MainActivity in the same way as the login
 * injector: injectMembers pulls the factory from its provider, while the static
 * injectViewModelFactory sets it directly for callers that already hold one.
 */
package com.talrara.homeaudit.screens.main;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelFactory<MainViewModel>> viewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<ViewModelFactory<MainViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelFactory<MainViewModel>> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory<MainViewModel> viewModelFactory) {
    // A direct field write, so viewModelFactory on MainActivity must be visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
