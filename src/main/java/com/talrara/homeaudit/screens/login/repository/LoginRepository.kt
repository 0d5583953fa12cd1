/*
 * What the sign-in flow needs: a login call that returns the token response, and a token save.
 */
package com.talrara.homeaudit.screens.login.repository

import com.talrara.homeaudit.screens.login.rest.response.LoginResponse

import io.reactivex.Completable
import io.reactivex.Single

interface LoginRepository {

    fun login(email: String, password: String): Single<LoginResponse>

    fun saveToken(token: String): Completable
}
