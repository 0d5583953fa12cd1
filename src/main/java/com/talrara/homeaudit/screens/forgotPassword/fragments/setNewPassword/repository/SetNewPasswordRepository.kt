/*
 * Contract for the set-new-password screen: a reset call emitting the server response, and a
 * Completable that stores a given token.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.repository

import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.rest.response.SetNewPasswordResponse
import io.reactivex.Completable
import io.reactivex.Single

interface SetNewPasswordRepository {
    fun setNewPassword(
        code: String,
        password: String
    ): Single<SetNewPasswordResponse>

    fun saveToken(token: String): Completable
}
