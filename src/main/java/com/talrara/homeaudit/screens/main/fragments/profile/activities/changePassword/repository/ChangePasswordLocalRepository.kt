/*
 * Sends a password change to the server by prefixing the stored token with "JWT " to form the
 * Authorization value and wrapping both passwords in a request body, then hands the resulting
 * Single straight back to the caller.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.repository

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.ChangePasswordApi
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.request.ChangePasswordRequest
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.response.ChangePasswordResponse

import io.reactivex.Single

class ChangePasswordLocalRepository(
    private val api: ChangePasswordApi,
    private val tokenStorage: TokenStorage
) : ChangePasswordRepository {
    override fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Single<ChangePasswordResponse> {
        // Nothing is sent here; the request runs only when the caller subscribes to the returned
        // Single.
        return api.changePassword(
            "JWT " + tokenStorage.getToken(),
            ChangePasswordRequest(oldPassword, newPassword)
        )
    }

}
