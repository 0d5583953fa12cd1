/*
 * Opens the change password screen with a stored token, fills both password fields and clicks
 * save. It then checks the JSON body and the JWT header sent to users/change-password, and how the
 * activity reacts to a 200 or a 400 answer.
 */
package com.talrara.homeaudit.screens.main.fragments.profile

import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.ChangePasswordActivity
import com.talrara.homeaudit.snackbarText
import com.talrara.homeaudit.waitUntil

import kotlinx.android.synthetic.main.activity_change_password.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @get:Rule
    val server = TestServer()

    /**
     * The token is stored before the activity is built, and each test queues its answer before
     * calling this, because the click triggers the request.
     */
    private fun changePassword(): ChangePasswordActivity {
        server.storeToken("token-1")
        return Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get().apply {
            oldPasswordEditText.setText("old-secret")
            newPasswordEditText.setText("new-secret")
            saveButton.performClick()
        }
    }

    @Test
    fun changePasswordSendsOldAndNew() {
        server.answer("users/change-password", 200, """{"message":"Your password was changed"}""")

        val activity = changePassword()

        val request = server.request("users/change-password")
        assertEquals("""{"oldPassword":"old-secret","newPassword":"new-secret"}""", request.body.readUtf8())
        assertEquals("JWT token-1", request.getHeader("Authorization"))
        // On success the activity finishes and the server's message is shown as a toast.
        waitUntil { activity.isFinishing }
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongOldPasswordShowsTheServersMessage() {
        server.answer("users/change-password", 400, """{"message":"The old password is wrong"}""")

        val activity = changePassword()

        waitUntil { activity.snackbarText() == "The old password is wrong" }
        // A 400 answer shows its message in the snackbar and leaves the activity open.
        assertTrue(!activity.isFinishing)
    }
}
