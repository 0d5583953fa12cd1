/*
 * Provides the registration graph: an API service created from a Context, a repository that
 * combines it with TokenStorage, and the view model built on that repository. Context,
 * TokenStorage and RxWorkers are not provided here, so the component's dependencies must supply
 * them.
 */
package com.talrara.homeaudit.screens.registration.di

import android.content.Context

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.common.rest.createService
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.registration.RegistrationViewModel
import com.talrara.homeaudit.screens.registration.repository.RegistrationLocalRepository
import com.talrara.homeaudit.screens.registration.repository.RegistrationRepository
import com.talrara.homeaudit.screens.registration.rest.RegistrationApi

import dagger.Module
import dagger.Provides

@Module
class RegistrationModule {

    /**
     * ActivityScope keeps one instance per component.
     */
    @ActivityScope
    @Provides
    fun api(context: Context): RegistrationApi = createService(RegistrationApi::class.java, context)

    @ActivityScope
    @Provides
    fun repository(api: RegistrationApi, tokenStorage: TokenStorage): RegistrationRepository =
        RegistrationLocalRepository(api, tokenStorage)

    /**
     * Dagger builds the view model directly, and under ActivityScope each component holds one.
     */
    @ActivityScope
    @Provides
    fun viewModel(repository: RegistrationRepository, workers: RxWorkers) =
        RegistrationViewModel(repository, workers)
}
