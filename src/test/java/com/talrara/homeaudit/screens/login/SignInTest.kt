/*
 * Drives LoginActivity against the test server. A good sign-in sends email and password, stores
 * the returned token and opens MainActivity. A refused one shows the server's message and stores
 * nothing. An empty field blocks the request, and the two link buttons open registration and
 * forgot-password. Each test gets a new activity, built along with the test instance.
 */
package com.talrara.homeaudit.screens.login

import com.talrara.homeaudit.R
import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.nextActivity
import com.talrara.homeaudit.screens.forgotPassword.ForgotPasswordActivity
import com.talrara.homeaudit.screens.main.MainActivity
import com.talrara.homeaudit.screens.registration.RegistrationActivity
import com.talrara.homeaudit.snackbarText
import com.talrara.homeaudit.waitUntil

import kotlinx.android.synthetic.main.activity_login.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val server = TestServer()

    private val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun signInStoresTheTokenAndOpensMain() {
        server.answer("users/login", 200, """{"token":"token-1"}""")
        login.emailEditText.setText("ann@example.com")
        login.passwordEditText.setText("secret")

        login.signInButton.performClick()

        // The body must match exactly, key order included: email, then password.
        assertEquals("""{"email":"ann@example.com","password":"secret"}""", server.request("users/login").body.readUtf8())
        login.nextActivity(MainActivity::class.java)
        assertEquals("token-1", server.storedToken())
        assertTrue(login.isFinishing)
    }

    @Test
    fun refusedSignInShowsTheServersMessage() {
        server.answer("users/login", 401, """{"message":"Wrong email or password"}""")
        login.emailEditText.setText("ann@example.com")
        login.passwordEditText.setText("wrong")

        login.signInButton.performClick()

        waitUntil { login.snackbarText() == "Wrong email or password" }
        assertEquals("", server.storedToken())
        assertTrue(!login.isFinishing)
    }

    @Test
    fun emptyFieldShowsItsErrorAndSendsNothing() {
        login.emailEditText.setText("ann@example.com")

        login.signInButton.performClick()
        // A condition that is already true still idles the main looper for one 10 ms step, so
        // posted work runs before the checks.
        waitUntil { true }

        assertNull(login.emailContainer.error)
        // Only the first empty field gets the error; here that is the password field.
        assertEquals(login.getString(R.string.error_empty_string), login.passwordContainer.error)
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun linksToRegisterAndForgotPassword() {
        login.registerButton.performClick()
        // nextActivity takes the started intent off the queue, so the next check sees only the
        // forgot-password start.
        login.nextActivity(RegistrationActivity::class.java)
        login.forgotPasswordButton.performClick()
        login.nextActivity(ForgotPasswordActivity::class.java)
    }
}
