/*
 * Supplies the main screen's repository and view model. Both are activity-scoped, so each
 * MainComponent reuses one MainLocalRepository, built on the graph's token storage, and one
 * MainViewModel wired to it.
 */
package com.talrara.homeaudit.screens.main.di

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.main.MainViewModel
import com.talrara.homeaudit.screens.main.repository.MainLocalRepository
import com.talrara.homeaudit.screens.main.repository.MainRepository

import dagger.Module
import dagger.Provides

@Module
class MainModule {

    @ActivityScope
    @Provides
    fun repository(tokenStorage: TokenStorage): MainRepository {
        return MainLocalRepository(tokenStorage)
    }

    @ActivityScope
    @Provides
    fun viewModel(repository: MainRepository, workers: RxWorkers): MainViewModel {
        return MainViewModel(repository, workers)
    }

}
