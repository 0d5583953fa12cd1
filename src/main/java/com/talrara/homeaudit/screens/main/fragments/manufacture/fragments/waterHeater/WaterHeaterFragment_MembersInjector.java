/*
 * Sets the view model factory field on a WaterHeaterFragment in one of two ways. Through the
 * MembersInjector interface, it pulls a fresh factory from the held provider on each call. Through
 * the static injectViewModelFactory method, callers such as the component pass a factory they have
 * already built.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterHeaterFragment_MembersInjector implements MembersInjector<WaterHeaterFragment> {
  private final Provider<ViewModelFactory<WaterHeaterViewModel>> viewModelFactoryProvider;

  public WaterHeaterFragment_MembersInjector(
      Provider<ViewModelFactory<WaterHeaterViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WaterHeaterFragment> create(
      Provider<ViewModelFactory<WaterHeaterViewModel>> viewModelFactoryProvider) {
    return new WaterHeaterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WaterHeaterFragment instance) {
    // The provider is asked on every injection, so two fragments injected here may receive
    // different factory objects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      WaterHeaterFragment instance, ViewModelFactory<WaterHeaterViewModel> viewModelFactory) {
    // Writes the field directly, so that field cannot be private; a null factory is stored as is,
    // with no check.
    instance.viewModelFactory = viewModelFactory;
  }
}
