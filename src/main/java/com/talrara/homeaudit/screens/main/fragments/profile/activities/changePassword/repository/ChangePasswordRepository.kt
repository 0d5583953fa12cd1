/*
 * Defines the password change contract that callers depend on, so ChangePasswordLocalRepository
 * can be swapped behind it.
 */
package com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.repository

import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.rest.response.ChangePasswordResponse

import io.reactivex.Single

interface ChangePasswordRepository {
    fun changePassword(oldPassword: String, newPassword: String): Single<ChangePasswordResponse>
}
