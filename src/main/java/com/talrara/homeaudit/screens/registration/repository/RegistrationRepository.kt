/*
 * Registration contract: register yields the server response as a Single, and saveToken persists a
 * token as a Completable.
 */
package com.talrara.homeaudit.screens.registration.repository

import com.talrara.homeaudit.screens.registration.rest.response.RegistrationResponse

import io.reactivex.Completable
import io.reactivex.Single

interface RegistrationRepository {

    fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Single<RegistrationResponse>

    fun saveToken(token: String): Completable
}
