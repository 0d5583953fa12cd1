/*
 * Dagger module wiring the set-new-password screen. It builds the API through createService with a
 * Context, wraps the API with the token store in SetNewPasswordLocalRepository, and hands that
 * repository to the view model. Each binding is @ScreenScope, so one component instance reuses one
 * of each.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.di

import android.content.Context
import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ScreenScope
import com.talrara.homeaudit.common.rest.createService
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.SetNewPasswordViewModel
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.repository.SetNewPasswordLocalRepository
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.repository.SetNewPasswordRepository
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.SetNewPasswordApi
import dagger.Module
import dagger.Provides

@Module
class SetNewPasswordModule {
    @ScreenScope
    @Provides
    fun api(context: Context): SetNewPasswordApi = createService(SetNewPasswordApi::class.java, context)

    @ScreenScope
    @Provides
    fun repository(api: SetNewPasswordApi, tokenStorage: TokenStorage): SetNewPasswordRepository =
        SetNewPasswordLocalRepository(api, tokenStorage)

    @ScreenScope
    @Provides
    fun viewModel(repository: SetNewPasswordRepository, workers: RxWorkers) =
        SetNewPasswordViewModel(repository, workers)
}
