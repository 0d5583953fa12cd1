package com.talrara.homeaudit.utils

import android.support.design.widget.TextInputLayout

import com.talrara.homeaudit.R

/**
 * Clears the fields' errors, then shows error_empty_string on the first empty one.
 * Returns true when every field is filled.
 */
fun allFilled(vararg containers: TextInputLayout): Boolean {
    containers.forEach { it.error = null }
    val empty = containers.firstOrNull { it.editText?.text.isNullOrEmpty() } ?: return true
    empty.error = empty.context.getString(R.string.error_empty_string)
    return false
}
