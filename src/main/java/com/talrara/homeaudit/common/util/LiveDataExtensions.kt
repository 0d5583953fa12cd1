package com.talrara.homeaudit.common.util

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.support.design.widget.Snackbar
import android.view.View

import com.talrara.homeaudit.common.rest.exceptions.NetworkException

/**
 * A view model hands back the same LiveData on every request: a screen that asks again replaces
 * its observer, so one result is not handled twice.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T?) -> Unit) {
    removeObservers(owner)
    observe(owner, Observer { observer(it) })
}

/**
 * How a screen follows one request: the progress bar shows while it loads, a success goes to
 * onSuccess, and a failure shows the server's message, then clear() resets the view model's state.
 */
fun <T> LiveData<Resource<T>>.observeRequest(owner: LifecycleOwner, progressBar: View, clear: () -> Unit, onSuccess: (T) -> Unit) =
    observeOnce(owner) {
        progressBar.visibility = if (it?.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
        when (it?.status) {
            Resource.Status.SUCCESS -> onSuccess(it.data!!)
            Resource.Status.ERROR -> {
                Snackbar.make(progressBar, (it.throwable as NetworkException).description!!, Snackbar.LENGTH_LONG).show()
                clear()
            }
            else -> Unit
        }
    }
