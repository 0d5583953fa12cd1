/*
 * Fills the registration form and clicks sign up, checking the JSON body sent to users/register. A
 * 200 answer must store the returned token and open main, and a 409 answer must show its message
 * in the snackbar.
 */
package com.talrara.homeaudit.screens.registration

import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.nextActivity
import com.talrara.homeaudit.screens.main.MainActivity
import com.talrara.homeaudit.snackbarText
import com.talrara.homeaudit.waitUntil

import kotlinx.android.synthetic.main.activity_registration.*

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @get:Rule
    val server = TestServer()

    /**
     * Built when JUnit creates the test instance, which it does anew for each test method, so no
     * test sees another test's activity.
     */
    private val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get().apply {
        firstNameEditText.setText("Ann")
        lastNameEditText.setText("Lee")
        emailEditText.setText("ann@example.com")
        passwordEditText.setText("secret")
    }

    @Test
    fun registerStoresTheTokenAndOpensMain() {
        server.answer("users/register", 200, """{"token":"token-2"}""")

        registration.signUpButton.performClick()

        assertEquals(
            """{"firstName":"Ann","lastName":"Lee","email":"ann@example.com","password":"secret"}""",
            server.request("users/register").body.readUtf8()
        )
        registration.nextActivity(MainActivity::class.java)
        assertEquals("token-2", server.storedToken())
    }

    @Test
    fun takenEmailShowsTheServersMessage() {
        server.answer("users/register", 409, """{"message":"This email is already registered"}""")

        registration.signUpButton.performClick()

        waitUntil { registration.snackbarText() == "This email is already registered" }
        // After the 409 the stored token is still empty.
        assertEquals("", server.storedToken())
    }
}
