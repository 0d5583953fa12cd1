/*
 * Builds the object graph for the update-profile screen from an app-level component, a module and
 * the activity. The builder checks its inputs, then initialize chains providers: the context feeds
 * the API, the API and token storage feed the repository, and the repository and workers feed the
 * view model. The API, repository and view model providers are wrapped in DoubleCheck, so each
 * object is created at most once per component and then reused. inject then gives the activity a
 * view model factory backed by that single view model provider.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.di.AppComponent;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.UpdateProfileActivity;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.UpdateProfileActivity_MembersInjector;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.UpdateProfileViewModel;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.repository.UpdateProfileRepository;
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.UpdateProfileApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerUpdateProfileComponent implements UpdateProfileComponent {
    private ContextProvider contextProvider;

    private Provider<UpdateProfileApi> apiProvider;

    private TokenProvider tokenProvider;

    private Provider<UpdateProfileRepository> repositoryProvider;

    private WorkersProvider workersProvider;

    private Provider<UpdateProfileViewModel> viewModelProvider;

    /**
     * Held only so activity() can return it; the injection path works on its own argument instead.
     */
    private UpdateProfileActivity activity;

    private DaggerUpdateProfileComponent(Builder builder) {
        initialize(builder);
    }

    public static UpdateProfileComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each call makes a new ViewModelFactory, but every one wraps DoubleCheck.lazy over the same
     * memoized viewModelProvider, so the view model is not built until a lazy is first asked for
     * it and is then the same instance for this component.
     */
    private ViewModelFactory<UpdateProfileViewModel> getViewModelFactoryOfUpdateProfileViewModel() {
        return new ViewModelFactory<>(DoubleCheck.lazy(viewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Order matters: each factory captures the provider fields assigned before it, so moving a
        // line above the one that sets its inputs would pass null into that factory.
        this.contextProvider = new ContextProvider(builder.appComponent);
        this.apiProvider = DoubleCheck.provider(
                UpdateProfileModule_ApiFactory.create(builder.updateProfileModule, contextProvider));
        this.tokenProvider = new TokenProvider(builder.appComponent);
        this.repositoryProvider = DoubleCheck.provider(UpdateProfileModule_RepositoryFactory.create(
                builder.updateProfileModule, apiProvider, tokenProvider));
        this.workersProvider = new WorkersProvider(builder.appComponent);
        this.viewModelProvider = DoubleCheck.provider(UpdateProfileModule_ViewModelFactory.create(
                builder.updateProfileModule, repositoryProvider, workersProvider));
        this.activity = builder.activity;
    }

    @Override
    public void inject(UpdateProfileActivity activity) {
        // The argument is what gets injected; it need not be the activity given to the builder.
        injectUpdateProfileActivity(activity);
    }

    @Override
    public UpdateProfileActivity activity() {
        return activity;
    }

    private UpdateProfileActivity injectUpdateProfileActivity(UpdateProfileActivity instance) {
        UpdateProfileActivity_MembersInjector.injectViewModelFactory(
                instance, getViewModelFactoryOfUpdateProfileViewModel()
        );
        return instance;
    }

    private static final class Builder implements UpdateProfileComponent.Builder {
        private AppComponent appComponent;

        private UpdateProfileModule updateProfileModule;

        private UpdateProfileActivity activity;

        @Override
        public UpdateProfileComponent build() {
            // The module is optional and defaults to a new instance; the app component and
            // activity are required, and a missing one ends in an IllegalStateException naming its
            // class.
            if (updateProfileModule == null) {
                this.updateProfileModule = new UpdateProfileModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            if (activity == null) {
                throw new IllegalStateException(UpdateProfileActivity.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerUpdateProfileComponent(this);
        }

        @Override
        public Builder activity(UpdateProfileActivity activity) {
            // Preconditions.checkNotNull rejects null here with a NullPointerException, so the
            // null checks in build only catch setters that were never called.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder plus(UpdateProfileModule module) {
            this.updateProfileModule = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * This class and the two below ask the app component on every get without caching, and turn a
     * null from it into a NullPointerException. Their only users here are DoubleCheck-wrapped
     * factories, so in practice each value is read once, when its dependent is first built.
     */
    private static final class TokenProvider implements Provider<TokenStorage> {
        private final AppComponent appComponent;

        TokenProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public TokenStorage get() {
            return Preconditions.checkNotNull(appComponent.token(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class WorkersProvider implements Provider<RxWorkers> {
        private final AppComponent appComponent;

        WorkersProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxWorkers get() {
            return Preconditions.checkNotNull(appComponent.workers(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
