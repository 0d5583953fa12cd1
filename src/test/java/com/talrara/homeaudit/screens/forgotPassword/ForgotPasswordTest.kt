/*
 * Runs the forgot-password flow against the test server. sendCode submits the email and waits for
 * the new-password step; each test then answers users/reset and submits a code and password. The
 * success test checks both request bodies, that the activity finishes, and the server's message in
 * a toast. The failure test checks the server's message in a snackbar and that the screen stays
 * open.
 */
package com.talrara.homeaudit.screens.forgotPassword

import android.widget.Button
import android.widget.EditText

import com.talrara.homeaudit.R
import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.screens.forgotPassword.fragments.setNewPassword.SetNewPasswordFragment
import com.talrara.homeaudit.snackbarText
import com.talrara.homeaudit.waitUntil

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @get:Rule
    val server = TestServer()

    /**
     * Built when JUnit creates the test instance, which happens before the rule starts the server.
     */
    private val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()

    /**
     * findViewById on the activity also reaches the views of the fragment now shown; a missing id
     * fails at !!.
     */
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id)!!.setText(text)

    private fun click(id: Int) = activity.findViewById<Button>(id)!!.performClick()

    private fun sendCode() {
        server.answer("users/forgot", 200, """{"message":"A reset code was sent"}""")
        type(R.id.emailEditText, "ann@example.com")
        click(R.id.sendButton)
        // Waits until the container holds SetNewPasswordFragment, so the code and password fields
        // exist before the test types into them.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.container) is SetNewPasswordFragment }
    }

    @Test
    fun resetSendsTheEmailThenTheCodeAndGoesBackToSignIn() {
        sendCode()
        server.answer("users/reset", 200, """{"message":"Your password was changed"}""")
        type(R.id.codeEditText, "123456")
        type(R.id.passwordEditText, "new-secret")
        click(R.id.saveButton)

        assertEquals("""{"email":"ann@example.com"}""", server.request("users/forgot").body.readUtf8())
        assertEquals("""{"password":"new-secret","code":"123456"}""", server.request("users/reset").body.readUtf8())
        // Each request is awaited through server.request before this, so only the finishing and
        // the toast are left to wait for.
        waitUntil { activity.isFinishing }
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        sendCode()
        server.answer("users/reset", 400, """{"message":"Wrong or used reset code"}""")
        type(R.id.codeEditText, "000000")
        type(R.id.passwordEditText, "new-secret")
        click(R.id.saveButton)

        waitUntil { activity.snackbarText() == "Wrong or used reset code" }
        assertTrue(!activity.isFinishing)
    }
}
