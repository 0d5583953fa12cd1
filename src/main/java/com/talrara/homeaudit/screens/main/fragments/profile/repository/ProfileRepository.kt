/*
 * Abstracts where the user's profile comes from, returning it as a single asynchronous result.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.repository

import com.talrara.homeaudit.screens.main.fragments.profile.rest.response.ProfileResponse
import io.reactivex.Single

interface ProfileRepository {
    fun getUser(): Single<ProfileResponse>
}
