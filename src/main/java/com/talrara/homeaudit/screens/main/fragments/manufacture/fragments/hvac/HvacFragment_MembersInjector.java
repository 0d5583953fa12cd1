/*
 * Fills the viewModelFactory field of an HvacFragment. injectMembers pulls a factory from the
 * provider on each call. DaggerHvacComponent skips the provider and calls the static
 * injectViewModelFactory with a factory it builds itself.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HvacFragment_MembersInjector implements MembersInjector<HvacFragment> {
  private final Provider<ViewModelFactory<HvacViewModel>> viewModelFactoryProvider;

  public HvacFragment_MembersInjector(
      Provider<ViewModelFactory<HvacViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HvacFragment> create(
      Provider<ViewModelFactory<HvacViewModel>> viewModelFactoryProvider) {
    return new HvacFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HvacFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so HvacFragment must keep it visible to this package. A null
   * factory is stored as given.
   */
  public static void injectViewModelFactory(HvacFragment instance,
      ViewModelFactory<HvacViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
