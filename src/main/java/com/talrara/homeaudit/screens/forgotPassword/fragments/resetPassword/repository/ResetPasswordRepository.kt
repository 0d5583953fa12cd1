/*
 * Contract for requesting a password-reset email, returning a Single that emits the server's
 * response.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.repository

import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.response.ResetPasswordResponse

import io.reactivex.Single

interface ResetPasswordRepository{
    fun sendEmail(email : String) : Single<ResetPasswordResponse>
}
