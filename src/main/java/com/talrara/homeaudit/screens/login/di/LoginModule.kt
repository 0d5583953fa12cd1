/*
 * Supplies the sign-in screen's objects, one each per LoginComponent because of ActivityScope.
 * They are a Retrofit LoginApi from createService, a LoginLocalRepository that pairs it with the
 * token storage, and the LoginViewModel. Context, TokenStorage and RxWorkers must come from the
 * parent AppComponent.
 */
package com.talrara.homeaudit.screens.login.di

import android.content.Context

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.common.rest.createService
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.login.LoginViewModel
import com.talrara.homeaudit.screens.login.repository.LoginLocalRepository
import com.talrara.homeaudit.screens.login.repository.LoginRepository
import com.talrara.homeaudit.screens.login.rest.LoginApi

import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @ActivityScope
    @Provides
    fun api(context: Context): LoginApi = createService(LoginApi::class.java, context)

    @ActivityScope
    @Provides
    fun repository(api: LoginApi, tokenStorage: TokenStorage): LoginRepository =
        LoginLocalRepository(api, tokenStorage)

    @ActivityScope
    @Provides
    fun viewModel(repository: LoginRepository, workers: RxWorkers) = LoginViewModel(repository, workers)
}
