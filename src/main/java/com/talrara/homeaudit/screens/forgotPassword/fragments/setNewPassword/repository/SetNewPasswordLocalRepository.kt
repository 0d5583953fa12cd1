/*
 * Sends the new password and code to the reset endpoint with the stored token, and saves tokens
 * through TokenStorage.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.repository

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.SetNewPasswordApi
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.request.SetNewPasswordRequest
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.response.SetNewPasswordResponse
import io.reactivex.Completable
import io.reactivex.Single

class SetNewPasswordLocalRepository(
    private val api: SetNewPasswordApi,
    private val tokenStorage: TokenStorage
) : SetNewPasswordRepository {
    override fun setNewPassword(
        code: String,
        password: String
    ): Single<SetNewPasswordResponse> =
        api.setNewPassword("JWT ${tokenStorage.token}", SetNewPasswordRequest(password, code))

    override fun saveToken(token: String): Completable {
        return Completable.fromAction {
            tokenStorage.saveToken(token)
        }
    }
}
