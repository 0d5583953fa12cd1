package com.talrara.homeaudit.common.rest.response

/**
 * An answer that the server sent with a success status but that holds nothing usable fails the
 * call, as a server error does.
 */
abstract class BaseResponse {
    abstract fun isResponseValid(): Boolean
}
