package com.talrara.homeaudit

import android.content.Intent
import android.view.View

import com.talrara.homeaudit.screens.login.LoginActivity
import com.talrara.homeaudit.screens.main.MainActivity

import kotlinx.android.synthetic.main.activity_login.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherShowsSignInFromTheManifestsApp() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        assertEquals(View.VISIBLE, activity.signInButton.visibility)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun storedTokenGoesStraightToMain() {
        (RuntimeEnvironment.getApplication() as App).component.token().saveToken("token-1")

        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
