/*
 * Wires the profile screen's object graph. A builder collects a MainComponent and an optional
 * ProfileModule. initialize then chains the providers: Context feeds ProfileApi, ProfileApi and
 * TokenStorage feed ProfileRepository, and ProfileRepository and RxWorkers feed ProfileViewModel.
 * Context, TokenStorage and RxWorkers come from MainComponent on demand, while the api, repository
 * and view model are each wrapped in DoubleCheck, so one instance of each exists per component.
 * inject gives a ProfileFragment a ViewModelFactory that builds the view model lazily through that
 * cached provider.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.di;

import android.content.Context;

import com.talrara.homeaudit.common.data.TokenStorage;
import com.talrara.homeaudit.common.rx.RxWorkers;
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory;
import com.talrara.homeaudit.screens.main.di.MainComponent;
import com.talrara.homeaudit.screens.main.di.MainModule;
import com.talrara.homeaudit.screens.main.fragments.profile.ProfileFragment;
import com.talrara.homeaudit.screens.main.fragments.profile.ProfileFragment_MembersInjector;
import com.talrara.homeaudit.screens.main.fragments.profile.ProfileViewModel;
import com.talrara.homeaudit.screens.main.fragments.profile.repository.ProfileRepository;
import com.talrara.homeaudit.screens.main.fragments.profile.rest.ProfileApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerProfileComponent implements ProfileComponent {
  private Provider<Context> provideContextProvider;

  private Provider<TokenStorage> provideTokenProvider;

  private Provider<RxWorkers> provideRxWorkersProvider;

  private Provider<ProfileApi> provideApiProvider;

  private Provider<ProfileRepository> provideRepositoryProvider;

  private Provider<ProfileViewModel> provideViewModelProvider;

  private DaggerProfileComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new factory is made on each injection, but DoubleCheck.lazy reads the memoized provider. So
   * every factory from this component yields the same ProfileViewModel, and it is created on first
   * request rather than at injection time.
   */
  private ViewModelFactory<ProfileViewModel> getViewModelFactoryOfProfileViewModel() {
    return new ViewModelFactory<ProfileViewModel>(
        DoubleCheck.lazy(provideViewModelProvider));
  }

  /**
   * Order matters here, because each create call captures a field's value at that moment. Each
   * provider is therefore stored before the factory that takes it is created, and moving a line up
   * would hand a null provider to the next factory. Nothing is resolved yet, so MainComponent is
   * not queried until a binding is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = new MainComponentContextProvider(builder.mainComponent);
    this.provideApiProvider =
        DoubleCheck.provider(
            ProfileModule_ApiFactory.create(builder.profileModule, provideContextProvider));
    this.provideTokenProvider = new MainComponentTokenProvider(builder.mainComponent);
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            ProfileModule_RepositoryFactory.create(
                builder.profileModule, provideApiProvider, provideTokenProvider));
    this.provideRxWorkersProvider = new MainComponentWorkersProvider(builder.mainComponent);
    this.provideViewModelProvider =
        DoubleCheck.provider(
            ProfileModule_ViewModelFactory.create(
                builder.profileModule, provideRepositoryProvider, provideRxWorkersProvider));
  }

  @Override
  public void inject(ProfileFragment fragment) {
    injectProfileFragment(fragment);
  }

  /**
   * Only the viewModelFactory member is set; the instance is returned, but inject ignores it.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    ProfileFragment_MembersInjector.injectViewModelFactory(
        instance, getViewModelFactoryOfProfileViewModel());
    return instance;
  }

  /**
   * Asks MainComponent for RxWorkers on each get. A null answer becomes a NullPointerException
   * with the given message instead of passing null into the view model.
   */
  private static class MainComponentWorkersProvider implements Provider<RxWorkers> {
    private final MainComponent mainComponent;

    MainComponentWorkersProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public RxWorkers get() {
      return Preconditions.checkNotNull(
          mainComponent.workers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainComponentTokenProvider implements Provider<TokenStorage> {
    private final MainComponent mainComponent;

    MainComponentTokenProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public TokenStorage get() {
      return Preconditions.checkNotNull(
          mainComponent.token(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainComponentContextProvider implements Provider<Context> {
    private final MainComponent mainComponent;

    MainComponentContextProvider(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          mainComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ProfileModule profileModule;

    private MainComponent mainComponent;

    private Builder() {}

    /**
     * Still accepts a MainModule and rejects null, but the module is discarded, since initialize
     * reads nothing from it.
     */
    @Deprecated
    public Builder mainModule(MainModule mainModule) {
      Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    /**
     * Omitting profileModule is allowed and yields a fresh default ProfileModule. A missing
     * mainComponent fails here with IllegalStateException, so the error shows at build time rather
     * than at the first lookup.
     */
    public ProfileComponent build() {
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (mainComponent == null) {
        throw new IllegalStateException(MainComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }
  }
}
