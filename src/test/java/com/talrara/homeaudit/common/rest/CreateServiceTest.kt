/*
 * Checks that a service built by createService turns each kind of failure into a NetworkException.
 * The exception's description is either the server's message or one of the app's error strings.
 * All four cases use the users/forgot call, and the test swaps the server's answer before each
 * one.
 */
package com.talrara.homeaudit.common.rest

import com.talrara.homeaudit.R
import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.common.rest.exceptions.NetworkException
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.ResetPasswordApi
import com.talrara.homeaudit.screens.forgotPassword.fragments.resetPassword.rest.request.ResetPasswordRequest

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CreateServiceTest {

    @get:Rule
    val server = TestServer()

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh service each time, sends one reset request and waits up to five seconds. It
     * asserts the error type, then returns the single error.
     */
    private fun failure(): NetworkException {
        val observer = createService(ResetPasswordApi::class.java, context)
            .sendEmail(ResetPasswordRequest("ann@example.com"))
            .test()
            .awaitDone(5, TimeUnit.SECONDS)
        observer.assertError(NetworkException::class.java)
        return observer.errors()[0] as NetworkException
    }

    @Test
    fun everyFailureArrivesAsNetworkException() {
        server.answer("users/forgot", 404, """{"message":"No user has this email"}""")
        assertEquals("No user has this email", failure().description)

        // A body that is not JSON gives error_invalid_response instead of a message.
        server.answer("users/forgot", 500, "not json")
        assertEquals(context.getString(R.string.error_invalid_response), failure().description)

        // a success status whose BaseResponse is not valid
        server.answer("users/forgot", 200, """{"message":""}""")
        assertEquals(context.getString(R.string.error_invalid_response), failure().description)

        // With the server stopped the call cannot connect, which gives error_no_connection.
        server.stop()
        assertEquals(context.getString(R.string.error_no_connection), failure().description)
    }
}
