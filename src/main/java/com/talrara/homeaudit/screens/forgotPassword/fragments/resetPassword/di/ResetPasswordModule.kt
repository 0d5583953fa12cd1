/*
 * Wires the reset-password screen: createService builds ResetPasswordApi from a Context, the
 * repository wraps that API, and the view model combines the repository with RxWorkers. Every
 * provider is @ScreenScope, so one component instance shares a single API, repository and view
 * model.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.di

import android.content.Context

import com.talrara.homeaudit.common.di.ScreenScope
import com.talrara.homeaudit.common.rest.createService
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.ResetPasswordViewModel
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.repository.ResetPasswordLocalRepository
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.repository.ResetPasswordRepository
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.ResetPasswordApi

import dagger.Module
import dagger.Provides

@Module
class ResetPasswordModule {
    @ScreenScope
    @Provides
    fun api(context: Context) =  createService(ResetPasswordApi::class.java, context)

    @ScreenScope
    @Provides
    fun repository(api: ResetPasswordApi) : ResetPasswordRepository = ResetPasswordLocalRepository(api)

    @ScreenScope
    @Provides
    fun viewModel(repository : ResetPasswordRepository, workers: RxWorkers) = ResetPasswordViewModel(repository, workers)
}
