/*
 * Walks the profile tab from start to end. It loads the user from users/user, opens the update
 * screen, posts an edit to users/edit-profile, and drives the main activity back through its
 * lifecycle. It then checks that the profile shows the reloaded user and opens the change password
 * screen. Each answer is queued before the click or lifecycle step that triggers its call.
 */
package com.talrara.homeaudit.screens.main.fragments.profile

import com.talrara.homeaudit.R
import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.nextActivity
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.ChangePasswordActivity
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.UpdateProfileActivity
import com.talrara.homeaudit.screens.main.openMain
import com.talrara.homeaudit.screens.main.shownFragment
import com.talrara.homeaudit.waitUntil

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.activity_update_profile.*
import kotlinx.android.synthetic.main.fragment_profile.*

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @get:Rule
    val server = TestServer()

    /**
     * Builds the user JSON with a single closing brace, which the edit answer replaces to append a
     * message field.
     */
    private fun user(first: String, last: String, email: String) =
        """{"_id":"u1","firstName":"$first","lastName":"$last","email":"$email","created":"c","modified":"m"}"""

    @Test
    fun profileShowsTheUserAndTheUpdateOnReturn() {
        server.answer("users/user", 200, user("Ann", "Lee", "ann@example.com"))
        val controller = openMain(server)
        val main = controller.get()
        main.bottomNavigation.selectedItemId = R.id.navigationProfile
        // Uses a nullable cast because the shown fragment may still be another tab while waiting.
        waitUntil { (main.shownFragment() as? ProfileFragment)?.emailTextView?.text.toString() == "ann@example.com" }
        val profile = main.shownFragment() as ProfileFragment
        assertEquals("Ann Lee", profile.nameTextView.text.toString())
        assertEquals("JWT token-1", server.request("users/user").getHeader("Authorization"))

        profile.updateProfileButton.performClick()
        val update = main.nextActivity(UpdateProfileActivity::class.java)
        // The replace turns the trailing } into ,"message":"Updated"}, so the edit answer is the
        // new user plus the message the toast later shows.
        server.answer("users/edit-profile", 200, user("Bo", "Ray", "bo@example.com").replace("}", ""","message":"Updated"}"""))
        server.answer("users/user", 200, user("Bo", "Ray", "bo@example.com"))
        update.emailEditText.setText("bo@example.com")
        update.firstNameEditText.setText("Bo")
        update.lastNameEditText.setText("Ray")
        update.saveButton.performClick()

        assertEquals("""{"email":"bo@example.com","firstName":"Bo","lastName":"Ray"}""",
            server.request("users/edit-profile").body.readUtf8())
        waitUntil { update.isFinishing }
        assertEquals("Updated", ShadowToast.getTextOfLatestToast())
        // Steps the main activity through pause, stop, restart, start and resume, as on a return
        // from the update screen. The profile is then expected to show the Bo Ray user queued for
        // users/user above.
        controller.pause().stop().restart().start().resume()
        waitUntil { profile.nameTextView.text.toString() == "Bo Ray" }
        assertEquals("bo@example.com", profile.emailTextView.text.toString())

        profile.changePasswordButton.performClick()
        main.nextActivity(ChangePasswordActivity::class.java)
    }
}
