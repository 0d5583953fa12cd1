package com.talrara.homeaudit.common.util

/**
 * The state of one request as a screen observes it. RESTORE is the cleared state that a screen
 * ignores, so a replayed result is not handled twice.
 */
class Resource<out T> private constructor(val status: Status, val data: T?, val throwable: Throwable?) {

    enum class Status { LOADING, SUCCESS, ERROR, RESTORE }

    companion object {
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        fun <T> success(data: T): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(throwable: Throwable, data: T?): Resource<T> = Resource(Status.ERROR, data, throwable)

        fun <T> restore(): Resource<T> = Resource(Status.RESTORE, null, null)
    }
}
