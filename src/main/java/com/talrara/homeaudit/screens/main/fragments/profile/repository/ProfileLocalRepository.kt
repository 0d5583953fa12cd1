/*
 * Fetches the current user's profile through the profile API, sending the stored token as a JWT
 * Authorization header.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.repository

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.screens.main.fragments.profile.rest.ProfileApi
import com.talrara.homeaudit.screens.main.fragments.profile.rest.response.ProfileResponse
import io.reactivex.Single

class ProfileLocalRepository(private val api: ProfileApi,
                             private val tokenStorage: TokenStorage) : ProfileRepository {

    override fun getUser(): Single<ProfileResponse> {
        // The token is read at each call, not cached.
        return api.getUser("JWT ${tokenStorage.getToken()}")
    }

}
