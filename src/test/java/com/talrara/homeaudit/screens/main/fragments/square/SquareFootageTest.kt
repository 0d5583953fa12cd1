/*
 * Tests the square footage search form on the main screen. openForm switches the bottom navigation
 * to that tab and returns the shown fragment, keeping the activity in main for later checks. One
 * test fills all four fields, clicks search, and expects a list activity whose request and first
 * row match a queued get-footage answer. The other test leaves fields empty and expects a
 * validation error with no activity started.
 */
package com.talrara.homeaudit.screens.main.fragments.square

import android.widget.TextView

import com.talrara.homeaudit.R
import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.nextActivity
import com.talrara.homeaudit.screens.main.MainActivity
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.SquareFootageActivity
import com.talrara.homeaudit.screens.main.openMain
import com.talrara.homeaudit.screens.main.shownFragment
import com.talrara.homeaudit.waitUntil

import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.activity_square_footage.*
import kotlinx.android.synthetic.main.fragment_square_footage.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SquareFootageTest {

    @get:Rule
    val server = TestServer()

    /**
     * Set by openForm, so it is only read after that call.
     */
    private lateinit var main: MainActivity

    private fun openForm(): SquareFootageFragment {
        main = openMain(server).get()
        main.bottomNavigation.selectedItemId = R.id.navigationSquareFootage
        waitUntil { main.shownFragment() is SquareFootageFragment }
        return main.shownFragment() as SquareFootageFragment
    }

    @Test
    fun formListsTheMatchingProperties() {
        // Queued before the search, so the list activity started by the search finds an answer.
        server.answer("get-footage/", 200, """[{"_id":"p1","location":"1204 Oak Street","owners_name":"Dana",
            "city_state_zip":"Austin, TX 78701","street":"1204 Oak Street","square_footage":1850,"year_built":1996,
            "year":2024,"address":{"number":"1204","prefix":"","street":"Oak","type":"Street","city":"Austin",
            "state":"TX","zip":"78701"}}]""")
        val form = openForm()
        form.cityEditText.setText("Austin")
        form.stateEditText.setText("TX")
        form.zipEditText.setText("78701")
        form.addressEditText.setText("Oak")

        form.searchButton.performClick()

        val list = main.nextActivity(SquareFootageActivity::class.java)
        // The address field is sent as street, after city, state and zip.
        assertEquals("/get-footage/?city=Austin&state=TX&zip=78701&street=Oak", server.request("get-footage/").path)
        waitUntil { list.footageRecyclerView.childCount == 1 }
        val row = list.footageRecyclerView.getChildAt(0)
        assertEquals("1204 Oak Street", row.findViewById<TextView>(R.id.locationTextView)!!.text.toString())
        assertEquals("Austin, TX 78701", row.findViewById<TextView>(R.id.stateZipTextView)!!.text.toString())
        // year_built 1996 is shown with the Built in prefix, and square_footage 1850 as plain
        // digits.
        assertEquals("Built in 1996", row.findViewById<TextView>(R.id.builtInTextView)!!.text.toString())
        assertEquals("1850", row.findViewById<TextView>(R.id.squareFootageTextView)!!.text.toString())
    }

    @Test
    fun onlyTheFirstEmptyFieldIsFlaggedAndNothingStarts() {
        val form = openForm()
        form.cityEditText.setText("Austin")

        form.searchButton.performClick()

        // With only city filled, state is the first empty field and alone gets the error; zip and
        // address are also empty but stay unflagged.
        assertNull(form.cityContainer.error)
        assertEquals(form.getString(R.string.error_empty_string), form.stateContainer.error)
        assertNull(form.zipContainer.error)
        assertNull(form.addressContainer.error)
        // A validation failure starts no activity.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
