/*
 * Wires the HVAC screen's dependency chain, in which the HvacApi service feeds the repository and
 * the repository feeds the view model. Each provider is ScreenScope, so one component instance
 * reuses a single object of each kind.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.di

import android.content.Context
import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ScreenScope
import com.talrara.homeaudit.common.rest.createService
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.HvacViewModel
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.repository.HvacLocalRepository
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.repository.HvacRepository
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.HvacApi
import dagger.Module
import dagger.Provides

@Module
class HvacModule {
    @ScreenScope
    @Provides
    fun api(context: Context) = createService(HvacApi::class.java, context)

    @ScreenScope
    @Provides
    fun repository(api: HvacApi, tokenStorage: TokenStorage): HvacRepository = HvacLocalRepository(api, tokenStorage)

    @ScreenScope
    @Provides
    fun viewModel(
        repository: HvacRepository,
        workers: RxWorkers
    ) = HvacViewModel(repository, workers)
}
