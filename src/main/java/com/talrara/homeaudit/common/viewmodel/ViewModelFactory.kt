/*
 * Hands the lifecycle provider one injected view model, whatever class is requested.
 */
package com.talrara.homeaudit.common.viewmodel

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import dagger.Lazy

import javax.inject.Inject

class ViewModelFactory<VM : ViewModel> @Inject constructor(private val viewModel: Lazy<VM>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked; dagger.Lazy creates VM on the first get and returns that
        // same instance afterwards.
        return viewModel.get() as T
    }
}
