/*
 * Provides the square footage API, the repository and the view model for SquareFootageComponent,
 * one instance of each per ActivityScope. They form a chain: the API feeds the repository, and the
 * repository feeds the view model. Context, TokenStorage and RxWorkers come from the dependency
 * component.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.di

import android.content.Context

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.common.rest.createService
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.SquareFootageViewModel
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.repository.SquareFootageLocalRepository
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.repository.SquareFootageRepository
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.SquareFootageApi

import dagger.Module
import dagger.Provides

@Module
class SquareFootageModule{

    @ActivityScope
    @Provides
    fun api(context: Context) = createService(SquareFootageApi::class.java,context)

    /**
     * Code that receives a SquareFootageRepository gets a SquareFootageLocalRepository, which uses
     * the API and TokenStorage.
     */
    @ActivityScope
    @Provides
    fun repository(api: SquareFootageApi , tokenStorage: TokenStorage): SquareFootageRepository {
        return SquareFootageLocalRepository(api, tokenStorage)
    }

    /**
     * The view model is created directly here, without a ViewModel factory, so there is one
     * instance per component.
     */
    @ActivityScope
    @Provides
    fun viewModel(repository: SquareFootageRepository, workers: RxWorkers): SquareFootageViewModel {
        return SquareFootageViewModel(repository, workers)
    }

}
