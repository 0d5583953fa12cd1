/*
 * Sign-in data access. login posts the credentials through LoginApi. saveToken wraps the storage
 * write in a Completable, so the write runs only on subscription, on whatever scheduler the caller
 * chooses.
 */
package com.talrara.homeaudit.screens.login.repository

import com.talrara.homeaudit.common.data.TokenStorage
import com.talrara.homeaudit.screens.login.rest.LoginApi
import com.talrara.homeaudit.screens.login.rest.request.LoginRequest
import com.talrara.homeaudit.screens.login.rest.response.LoginResponse

import io.reactivex.Completable
import io.reactivex.Single

class LoginLocalRepository(private val api: LoginApi, private val tokenStorage: TokenStorage) : LoginRepository {

    override fun login(email: String, password: String): Single<LoginResponse> = api.login(LoginRequest(email, password))

    override fun saveToken(token: String): Completable = Completable.fromAction { tokenStorage.saveToken(token) }
}
