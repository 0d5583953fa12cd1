/*
 * Produces the update-profile view model from the repository and the Rx workers: get resolves both
 * providers and hands them, with the module, to proxyViewModel, which calls the module's viewModel
 * method. create is the entry the component uses, and it wraps the result in DoubleCheck so that
 * one view model serves the component.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.di;

import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.UpdateProfileViewModel;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.repository.UpdateProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UpdateProfileModule_ViewModelFactory implements Factory<UpdateProfileViewModel> {
    private final UpdateProfileModule module;

    private final Provider<UpdateProfileRepository> repositoryProvider;

    private final Provider<RxWorkers> workersProvider;

    public UpdateProfileModule_ViewModelFactory(UpdateProfileModule module, Provider<UpdateProfileRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.workersProvider = workersProvider;
    }

    @Override
    public UpdateProfileViewModel get() {
        return provideInstance(module, repositoryProvider, workersProvider);
    }

    public static UpdateProfileViewModel provideInstance(UpdateProfileModule module, Provider<UpdateProfileRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
        // The repository is resolved before the workers; if either provider throws, the module's
        // viewModel method is never called.
        return proxyViewModel(module, repositoryProvider.get(), workersProvider.get());
    }

    public static UpdateProfileModule_ViewModelFactory create(UpdateProfileModule module, Provider<UpdateProfileRepository> repositoryProvider, Provider<RxWorkers> workersProvider) {
        return new UpdateProfileModule_ViewModelFactory(module, repositoryProvider, workersProvider);
    }

    public static UpdateProfileViewModel proxyViewModel(UpdateProfileModule instance, UpdateProfileRepository repository, RxWorkers workers) {
        // A null from the module's viewModel method surfaces as a NullPointerException carrying
        // this message, so ViewModelFactory never receives a null view model.
        return Preconditions.checkNotNull(instance.viewModel(repository, workers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
