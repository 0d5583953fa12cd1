/*
 * Request body holding only the email that the reset call posts.
 */
package com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.request

data class ResetPasswordRequest(
        private val email : String
)
