/*
 * Implements ResetPasswordRepository by wrapping the email in a ResetPasswordRequest and returning
 * the API's Single unchanged, with no caching or threading.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.repository

import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.ResetPasswordApi
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.request.ResetPasswordRequest

class ResetPasswordLocalRepository(private val api : ResetPasswordApi) : ResetPasswordRepository {
    override fun sendEmail(email: String) = api.sendEmail(ResetPasswordRequest(email))
}
