/*
 * Checks the signed-in main screen. openMain stores a token and answers the manufacturer lists.
 * The tests then switch bottom-navigation tabs, checking the shown fragment and the toolbar title
 * after each switch, and log out through the menu.
 */
package com.talrara.homeaudit.screens.main

import com.talrara.homeaudit.R
import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.nextActivity
import com.talrara.homeaudit.screens.login.LoginActivity
import com.talrara.homeaudit.screens.main.fragments.manufacture.ManufactureFragment
import com.talrara.homeaudit.screens.main.fragments.profile.ProfileFragment
import com.talrara.homeaudit.screens.main.fragments.square.SquareFootageFragment
import com.talrara.homeaudit.waitUntil

import kotlinx.android.synthetic.main.activity_main.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val server = TestServer()

    @Test
    fun navigationSwitchesFragmentsAndTheirTitles() {
        // users/user is answered so that any screen asking for the user gets a reply instead of a
        // 404.
        server.answer("users/user", 200, """{"_id":"u1","firstName":"Ann","lastName":"Lee","email":"a@b.c"}""")
        val main = openMain(server).get()
        waitUntil { main.shownFragment() is ManufactureFragment }
        assertEquals(main.getString(R.string.title_manufacture), main.supportActionBar!!.title)

        // Setting selectedItemId acts like tapping the item, so the selection listener runs and
        // swaps the fragment.
        main.bottomNavigation.selectedItemId = R.id.navigationSquareFootage
        waitUntil { main.shownFragment() is SquareFootageFragment }
        assertEquals(main.getString(R.string.toolbar_title_square_footage), main.supportActionBar!!.title)

        main.bottomNavigation.selectedItemId = R.id.navigationProfile
        waitUntil { main.shownFragment() is ProfileFragment }
        assertEquals(main.getString(R.string.title_profile), main.supportActionBar!!.title)
    }

    @Test
    fun logoutStoresAnEmptyTokenAndOpensSignIn() {
        val main = openMain(server).get()

        // clickMenuItem passes the logout item to the activity's options-item handling.
        shadowOf(main).clickMenuItem(R.id.actionLogout)

        main.nextActivity(LoginActivity::class.java)
        // Checked after the next activity appears, since the logout work is done by then.
        assertEquals("", server.storedToken())
        assertTrue(main.isFinishing)
    }
}
