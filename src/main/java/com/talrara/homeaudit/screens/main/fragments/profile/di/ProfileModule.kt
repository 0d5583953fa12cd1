/*
 * Provides the profile screen's chain in the same shape as the update activity's module: a
 * ProfileApi from createService, a ProfileLocalRepository given that service and TokenStorage, and
 * a ProfileViewModel over the repository and RxWorkers. ScreenScope makes each of these a single
 * instance per ProfileComponent.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.di

import android.content.Context
import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ScreenScope
import com.talrara.homeaudit.common.rest.createService
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.main.fragments.profile.ProfileViewModel
import com.talrara.homeaudit.screens.main.fragments.profile.repository.ProfileLocalRepository
import com.talrara.homeaudit.screens.main.fragments.profile.repository.ProfileRepository
import com.talrara.homeaudit.screens.main.fragments.profile.rest.ProfileApi
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {

    @ScreenScope
    @Provides
    fun api(context: Context): ProfileApi =
        createService(ProfileApi::class.java, context)

    @ScreenScope
    @Provides
    fun repository(api: ProfileApi,tokenStorage: TokenStorage): ProfileRepository =
        ProfileLocalRepository(api, tokenStorage)

    @ScreenScope
    @Provides
    fun viewModel(repository: ProfileRepository, workers: RxWorkers) =
        ProfileViewModel(repository, workers)

}
