package com.talrara.homeaudit.common.util

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer

/**
 * A view model hands back the same LiveData on every request: a screen that asks again replaces
 * its observer, so one result is not handled twice.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T?) -> Unit) {
    removeObservers(owner)
    observe(owner, Observer { observer(it) })
}
