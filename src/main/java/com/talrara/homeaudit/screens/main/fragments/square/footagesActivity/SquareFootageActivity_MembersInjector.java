/*
 * Sets the viewModelFactory field on a SquareFootageActivity in one of two ways: from a provider
 * through injectMembers, or directly through the static injectViewModelFactory.
 * DaggerSquareFootageComponent uses the static form, passing a factory it builds itself.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link SquareFootageActivity}.
 */
@SuppressWarnings("nullness")
public final class SquareFootageActivity_MembersInjector
    implements MembersInjector<SquareFootageActivity> {
  private final Provider<ViewModelFactory<SquareFootageViewModel>> viewModelFactoryProvider;

  public SquareFootageActivity_MembersInjector(
      Provider<ViewModelFactory<SquareFootageViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SquareFootageActivity> create(
      Provider<ViewModelFactory<SquareFootageViewModel>> viewModelFactoryProvider) {
    return new SquareFootageActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SquareFootageActivity instance) {
    // The provider is read on every call, so each injection gets whatever that provider returns at
    // that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      SquareFootageActivity instance,
      ViewModelFactory<SquareFootageViewModel> viewModelFactory) {
    // Writes the field directly, so it cannot be private to the activity; any earlier value is
    // overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
