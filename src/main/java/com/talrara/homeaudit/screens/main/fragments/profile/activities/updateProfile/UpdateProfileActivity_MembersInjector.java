/*
 * Sets the view model factory on an update-profile activity: injectMembers pulls one factory from
 * the held provider and hands it to the static injectViewModelFactory, which writes the activity's
 * field directly.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile;

import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UpdateProfileActivity_MembersInjector implements MembersInjector<UpdateProfileActivity> {
    private final Provider<ViewModelFactory<UpdateProfileViewModel>> viewModelFactoryProvider;

    public UpdateProfileActivity_MembersInjector(Provider<ViewModelFactory<UpdateProfileViewModel>> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UpdateProfileActivity> create(Provider<ViewModelFactory<UpdateProfileViewModel>> viewModelFactoryProvider) {
        return new UpdateProfileActivity_MembersInjector(viewModelFactoryProvider);
    }


    @Override
    public void injectMembers(UpdateProfileActivity instance) {
        // A factory is requested from the provider on every call, so injecting the same activity
        // twice may assign a different factory object, depending on what the provider returns.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(UpdateProfileActivity instance, ViewModelFactory<UpdateProfileViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
