package com.talrara.homeaudit.common.data

import android.content.Context

/**
 * Keeps the token in the app's SharedPreferences; an empty string means signed out.
 */
class TokenLocalStorage(context: Context) : TokenStorage {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getToken(): String = preferences.getString(KEY_TOKEN, "").orEmpty()

    override fun saveToken(token: String) {
        preferences.edit().putString(KEY_TOKEN, token).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "token_storage"
        private const val KEY_TOKEN = "token"
    }
}
