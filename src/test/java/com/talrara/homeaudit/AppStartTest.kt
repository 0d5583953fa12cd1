/*
 * Checks how the app starts under Robolectric. The manifest's launcher must be LoginActivity
 * inside App, and it must show its sign-in button. A token stored before launch must make the
 * sign-in screen start MainActivity and finish.
 */
package com.talrara.homeaudit

import android.view.View

import com.talrara.homeaudit.screens.login.LoginActivity
import com.talrara.homeaudit.screens.main.MainActivity

import kotlinx.android.synthetic.main.activity_login.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @get:Rule
    val server = TestServer()

    @Test
    fun launcherShowsSignInFromTheManifestsApp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)

        // setup drives the activity through create, start and resume, as a real launch would.
        val activity = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        assertEquals(View.VISIBLE, activity.signInButton.visibility)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun storedTokenGoesStraightToMain() {
        // The token is stored before the activity is built, so the sign-in screen finds it during
        // its own setup.
        server.storeToken("token-1")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        login.nextActivity(MainActivity::class.java)
        assertTrue(login.isFinishing)
    }
}
