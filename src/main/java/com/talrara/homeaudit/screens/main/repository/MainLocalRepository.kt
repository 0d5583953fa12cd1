/*
 * Implements the main screen's logout as a Completable that writes to TokenStorage only when
 * subscribed.
 */
package com.talrara.homeaudit.screens.main.repository

import com.talrara.homeaudit.common.data.TokenStorage

import io.reactivex.Completable

class MainLocalRepository(private val tokenStorage: TokenStorage) : MainRepository {

    // Logging out stores an empty token
    override fun logout(): Completable = Completable.fromAction { tokenStorage.saveToken("") }
}
