/*
 * Produces the update-profile repository from the API and token storage. get resolves both
 * providers, the API first and then token storage, and passes the results with the module to
 * proxyRepository, which calls the module's repository method. The static provideInstance and
 * proxyRepository let callers supply dependencies directly, bypassing the instance's providers.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.di;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.repository.UpdateProfileRepository;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.UpdateProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UpdateProfileModule_RepositoryFactory implements Factory<UpdateProfileRepository> {
    private final UpdateProfileModule module;

    private final Provider<UpdateProfileApi> apiProvider;

    private final Provider<TokenStorage> tokenStorageProvider;

    public UpdateProfileModule_RepositoryFactory(UpdateProfileModule module, Provider<UpdateProfileApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.tokenStorageProvider = tokenStorageProvider;
    }

    @Override
    public UpdateProfileRepository get() {
        return provideInstance(module, apiProvider, tokenStorageProvider);
    }

    public static UpdateProfileRepository provideInstance(UpdateProfileModule module, Provider<UpdateProfileApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
        // Both providers are resolved on each call, so an unmemoized API provider would build a
        // new API per repository; the component passes a DoubleCheck-wrapped one.
        return proxyRepository(module, apiProvider.get(), tokenStorageProvider.get());
    }

    public static UpdateProfileModule_RepositoryFactory create(UpdateProfileModule module, Provider<UpdateProfileApi> apiProvider, Provider<TokenStorage> tokenStorageProvider) {
        return new UpdateProfileModule_RepositoryFactory(module, apiProvider, tokenStorageProvider);
    }

    public static UpdateProfileRepository proxyRepository(UpdateProfileModule instance, UpdateProfileApi api, TokenStorage tokenStorage) {
        // A null repository from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.repository(api, tokenStorage), "Cannot return null from a non-@Nullable @Provides method");
    }
}
