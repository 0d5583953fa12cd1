/*
 * Produces the update-profile API from a Context: get reads the context from its provider and
 * passes it, with the module, to proxyApi, which calls the module's api method.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.di;

import android.content.Context;

import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.UpdateProfileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UpdateProfileModule_ApiFactory implements Factory<UpdateProfileApi> {
    private final UpdateProfileModule module;

    private final Provider<Context> contextProvider;

    public UpdateProfileModule_ApiFactory(UpdateProfileModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UpdateProfileApi get() {
        // No caching happens here; every get calls the module again, so a single shared API
        // depends on the DoubleCheck wrapper the component applies.
        return provideInstance(module, contextProvider);
    }

    public static UpdateProfileApi provideInstance(UpdateProfileModule module, Provider<Context> contextProvider) {
        return proxyApi(module, contextProvider.get());
    }

    public static UpdateProfileModule_ApiFactory create(UpdateProfileModule module, Provider<Context> contextProvider) {
        return new UpdateProfileModule_ApiFactory(module, contextProvider);
    }

    public static UpdateProfileApi proxyApi(UpdateProfileModule instance, Context context) {
        // A null from the module's api method becomes a NullPointerException with this message
        // rather than a null dependency.
        return Preconditions.checkNotNull(instance.api(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
