/*
 * Declares the Dagger graph for the profile-editing activity, scoped to ActivityScope. It builds
 * on AppComponent, which must expose the Context, TokenStorage and RxWorkers that
 * UpdateProfileModule asks for.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.di

import com.talrara.homeaudit.common.di.ActivityScope
import com.talrara.homeaudit.di.AppComponent
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.UpdateProfileActivity
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [UpdateProfileModule::class]
)
interface UpdateProfileComponent {

    fun inject(activity: UpdateProfileActivity)

    fun activity(): UpdateProfileActivity

    @Component.Builder
    interface Builder {
        fun plus(module: UpdateProfileModule): Builder
        /**
         * This must be called before build(), because Dagger rejects a component dependency that
         * was never set.
         */
        fun appComponent(appComponent: AppComponent): Builder
        /**
         * This binds the activity itself into the graph, so no module has to supply it.
         */
        @BindsInstance
        fun activity(activity: UpdateProfileActivity): Builder
        fun build(): UpdateProfileComponent
    }
}
