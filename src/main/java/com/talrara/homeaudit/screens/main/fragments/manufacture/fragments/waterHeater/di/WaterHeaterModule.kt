/*
 * Builds the water-heater screen's Dagger graph as a chain: an API service created by
 * createService from the Context, a repository over that API and TokenStorage, and a view model
 * over the repository and RxWorkers. Context, TokenStorage and RxWorkers are not provided here, so
 * MainModule or MainComponent must supply them.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.di

import android.content.Context
import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ScreenScope
import com.talrara.homeaudit.common.rest.createService
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.WaterHeaterViewModel
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.repository.WaterHeaterLocalRepository
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.repository.WaterHeaterRepository
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.WaterHeaterApi
import dagger.Module
import dagger.Provides

@Module
class WaterHeaterModule {

    /**
     * Screen-scoped, so one API service is created per component instance and shared by every
     * repository built from it.
     */
    @ScreenScope
    @Provides
    fun api(context: Context) =
        createService(WaterHeaterApi::class.java, context)

    /**
     * The declared return type makes Dagger bind WaterHeaterRepository, the type viewModel asks
     * for. Without it, only WaterHeaterLocalRepository would be bound and the graph would not
     * resolve.
     */
    @ScreenScope
    @Provides
    fun repository(api: WaterHeaterApi, tokenStorage: TokenStorage): WaterHeaterRepository =
        WaterHeaterLocalRepository(api, tokenStorage)

    /**
     * Also screen-scoped, so everything injected from the same component receives one shared view
     * model instance.
     */
    @ScreenScope
    @Provides
    fun viewModel(
        repository: WaterHeaterRepository,
        workers: RxWorkers
    ) = WaterHeaterViewModel(repository, workers)
}
