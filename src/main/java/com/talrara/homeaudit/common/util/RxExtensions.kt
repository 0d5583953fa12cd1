/*
 * Runs the upstream work on the subscribe scheduler and delivers its results on the observe
 * scheduler, for both Single and Completable.
 */
package com.talrara.homeaudit.common.util

import com.talrara.homeaudit.common.rx.RxWorkers

import io.reactivex.Completable
import io.reactivex.Single

fun <T> Single<T>.composeWith(workers: RxWorkers): Single<T> =
    subscribeOn(workers.subscribe).observeOn(workers.observe)

fun Completable.composeWith(workers: RxWorkers): Completable =
    subscribeOn(workers.subscribe).observeOn(workers.observe)
