/*
 * Exercises the HVAC tab of the manufacture screen. openHvac opens main with two manufacturers and
 * waits until the spinner holds both. The tests then search a serial number and check the request
 * sent, the row shown, that the list clears, and the empty-field error.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture

import android.widget.TextView

import com.talrara.homeaudit.R
import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.HvacFragment
import com.talrara.homeaudit.screens.main.MANUFACTURERS
import com.talrara.homeaudit.screens.main.changeCount
import com.talrara.homeaudit.screens.main.manufactureTab
import com.talrara.homeaudit.screens.main.openMain
import com.talrara.homeaudit.snackbarText
import com.talrara.homeaudit.waitUntil

import kotlinx.android.synthetic.main.fragment_hvac.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HvacFragmentTest {

    @get:Rule
    val server = TestServer()

    private fun openHvac(): HvacFragment {
        val hvac = openMain(server, hvac = MANUFACTURERS).get().manufactureTab(HvacFragment::class.java)
        // The spinner fills from the hvac/manufacturers answer, which arrives on another thread,
        // so the test waits for a count of 2.
        waitUntil { hvac.manufacturerSpinner.adapter?.count == 2 }
        return hvac
    }

    @Test
    fun searchShowsTheAgeOfTheChosenManufacturersSerial() {
        val hvac = openHvac()
        server.answer("hvac/age", 200,
            """[{"hasDate":true,"date":{"year":"2010","month":3,"week":0,"dayOfWeek":0,"day":5},"style":"WWYY","note":""}]""")
        // Index 1 is the second manufacturer in MANUFACTURERS, whose id m2 must appear in the
        // query.
        hvac.manufacturerSpinner.setSelection(1)
        hvac.serialNumberEditText.setText("S123")

        hvac.searchButton.performClick()

        val request = server.request("hvac/age")
        assertEquals("/hvac/age?manufacturer_id=m2&serial_number=S123", request.path)
        // The stored token is sent with a JWT prefix.
        assertEquals("JWT token-1", request.getHeader("Authorization"))
        waitUntil { hvac.resultsRecyclerView.childCount == 1 }
        // Day 5 with month 3 and year 2010 reads "5th of March in 2010"; the empty note adds no
        // note line.
        assertEquals("Your hvac is made 5th of March in 2010.",
            hvac.resultsRecyclerView.getChildAt(0).findViewById<TextView>(R.id.result)!!.text.toString())
    }

    @Test
    fun aSearchWithNoRowsAfterOneWithRowsClearsTheListOnce() {
        val hvac = openHvac()
        server.answer("hvac/age", 200,
            """[{"hasDate":true,"date":{"year":"2010","month":0,"week":0,"dayOfWeek":0,"day":0},"style":"YY","note":""}]""")
        hvac.serialNumberEditText.setText("S10")
        hvac.searchButton.performClick()
        waitUntil { hvac.resultsRecyclerView.childCount == 1 }
        // Counting starts here, after the first list is shown, so the first fill is not counted.
        val changes = hvac.resultsRecyclerView.changeCount()

        server.answer("hvac/age", 200, "[]")
        hvac.searchButton.performClick()

        waitUntil { hvac.activity!!.snackbarText() == hvac.getString(R.string.error_no_description) }
        assertEquals(0, hvac.resultsRecyclerView.adapter!!.itemCount)
        // The empty answer replaces the rows with exactly one data change and shows
        // error_no_description in a snackbar.
        assertEquals(1, changes())
    }

    @Test
    fun emptySerialNumberShowsTheFieldsErrorAndSendsNothing() {
        val hvac = openHvac()

        hvac.searchButton.performClick()

        assertEquals(hvac.getString(R.string.error_empty_string), hvac.serialNumberContainer.error)
        // Recorded paths keep their leading slash and query string, hence startsWith.
        assertTrue(server.requests.none { it.path!!.startsWith("/hvac/age") })
    }
}
