package com.talrara.homeaudit.common.rest.exceptions

/**
 * Every failed call reaches the screens as this: description is the server's message, or a plain
 * text when no server answered.
 */
class NetworkException(val description: String?, cause: Throwable? = null) : Exception(description, cause)
