/*
 * Supplies the edit-profile chain: a Retrofit service built by createService, a repository that
 * wraps it with the stored token, and a view model that uses the repository with RxWorkers. Each
 * provider is ActivityScope, so one UpdateProfileComponent reuses the same instance for every
 * injection.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.di

import android.content.Context
import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.common.rest.createService
import com.talrara.homeaudit.common.rx.RxWorkers
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.UpdateProfileViewModel
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.repository.UpdateProfileLocalRepository
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.repository.UpdateProfileRepository
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.rest.UpdateProfileApi
import dagger.Module
import dagger.Provides

@Module
class UpdateProfileModule {
    @ActivityScope
    @Provides
    fun api(context: Context): UpdateProfileApi =
        createService(UpdateProfileApi::class.java, context)

    @ActivityScope
    @Provides
    fun repository(api: UpdateProfileApi,tokenStorage: TokenStorage): UpdateProfileRepository =
        UpdateProfileLocalRepository(api,tokenStorage)

    @ActivityScope
    @Provides
    fun viewModel(repository: UpdateProfileRepository, workers: RxWorkers) =
        UpdateProfileViewModel(repository, workers)
}
