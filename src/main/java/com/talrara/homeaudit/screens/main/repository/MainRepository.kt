/*
 * Declares the main screen's logout contract as a deferred Completable.
 */
package com.talrara.homeaudit.screens.main.repository

import io.reactivex.Completable

interface MainRepository {

    fun logout(): Completable
}
