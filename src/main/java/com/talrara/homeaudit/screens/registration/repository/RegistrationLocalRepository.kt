/*
 * Backs RegistrationRepository with the network API for sign-up and TokenStorage for keeping the
 * token.
 */
package com.talrara.homeaudit.screens.registration.repository

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.screens.registration.rest.RegistrationApi
import com.talrara.homeaudit.screens.registration.rest.request.RegistrationRequest
import com.talrara.homeaudit.screens.registration.rest.response.RegistrationResponse

import io.reactivex.Completable
import io.reactivex.Single

class RegistrationLocalRepository(private val api: RegistrationApi, private val tokenStorage: TokenStorage) : RegistrationRepository {

    override fun register(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ): Single<RegistrationResponse> {
        // The four fields go into the request in the same order they were received.
        return api.register(RegistrationRequest(firstName, lastName, email, password))
    }

    /**
     * fromAction defers the write until subscription, so it runs wherever the chain is scheduled
     * and any exception reaches onError.
     */
    override fun saveToken(token: String): Completable = Completable.fromAction { tokenStorage.saveToken(token) }
}
