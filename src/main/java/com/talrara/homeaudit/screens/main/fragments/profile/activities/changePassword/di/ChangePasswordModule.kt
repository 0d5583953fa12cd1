/*
 * Dagger module that builds the change-password chain in ActivityScope, so each component keeps
 * one instance of each binding. An API service is made from the Context, the repository wraps that
 * API with TokenStorage, and the ViewModel takes the repository with RxWorkers. Context,
 * TokenStorage and RxWorkers are not provided here, so the graph must supply them, for example
 * through AppComponent.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.di

import android.content.Context

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.common.rest.createService
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.ChangePasswordViewModel
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.repository.ChangePasswordLocalRepository
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.repository.ChangePasswordRepository
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.ChangePasswordApi

import dagger.Module
import dagger.Provides

@Module
class ChangePasswordModule {

    @ActivityScope
    @Provides
    fun api(context: Context): ChangePasswordApi {
        // createService builds the API implementation for the ChangePasswordApi interface, using
        // the given Context.
        return createService(ChangePasswordApi::class.java, context)
    }

    @ActivityScope
    @Provides
    fun repository(api: ChangePasswordApi, tokenStorage: TokenStorage): ChangePasswordRepository {
        // The repository is bound by its interface, so swapping the implementation only changes
        // this line.
        return ChangePasswordLocalRepository(api, tokenStorage)
    }

    @ActivityScope
    @Provides
    fun viewModel(repository: ChangePasswordRepository, workers: RxWorkers): ChangePasswordViewModel {
        // Made directly by Dagger, so its lifetime follows this component.
        return ChangePasswordViewModel(repository, workers)
    }
}
