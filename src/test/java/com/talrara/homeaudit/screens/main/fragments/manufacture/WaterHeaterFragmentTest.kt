/*
 * Drives the water heater tab of the main screen under Robolectric against a TestServer. Each test
 * opens the main activity with an answer for the manufacturer list and waits for the spinner to
 * fill. It then queues an answer for water-heater/age, types a serial and clicks search. The
 * helpers search and firstRow wrap the typing and the wait for a single result row. The assertions
 * check the query the server received, the rendered row text, snackbar messages and how the result
 * list changes across searches.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture

import android.widget.TextView

import com.talrara.homeaudit.R
import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.screens.main.MANUFACTURERS
import com.talrara.homeaudit.screens.main.changeCount
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.WaterHeaterFragment
import com.talrara.homeaudit.screens.main.manufactureTab
import com.talrara.homeaudit.screens.main.openMain
import com.talrara.homeaudit.snackbarText
import com.talrara.homeaudit.waitUntil

import kotlinx.android.synthetic.main.fragment_water_heater.*

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WaterHeaterFragmentTest {

    @get:Rule
    val server = TestServer()

    /**
     * One dated result in the YYMM style with year 2015 and month 6, which the tests expect to
     * render as the sentence about June of 2015.
     */
    private val age = """[{"hasDate":true,"date":{"year":"2015","month":6,"week":0,"dayOfWeek":0,"day":0},"style":"YYMM","note":""}]"""

    private fun WaterHeaterFragment.search(serialNumber: String) {
        serialNumberEditText.setText(serialNumber)
        searchButton.performClick()
    }

    private fun WaterHeaterFragment.firstRow(): String {
        // Waits until exactly one row is laid out, because the answer and the list update arrive
        // asynchronously.
        waitUntil { resultsRecyclerView.childCount == 1 }
        return resultsRecyclerView.getChildAt(0).findViewById<TextView>(R.id.result)!!.text.toString()
    }

    @Test
    fun searchShowsTheAgeOfTheChosenManufacturersSerial() {
        val waterHeater = openMain(server, waterHeater = MANUFACTURERS).get().manufactureTab(WaterHeaterFragment::class.java)
        // The age answer is queued only after the spinner holds both manufacturers, so the search
        // has a manufacturer selected; the expected query shows it as m1.
        waitUntil { waterHeater.manufacturerSpinner.adapter?.count == 2 }
        server.answer("water-heater/age", 200, age)

        waterHeater.search("1506X")

        assertEquals("/water-heater/age?manufacturer_id=m1&serial_number=1506X", server.request("water-heater/age").path)
        assertEquals("Your water heater is made in June of 2015.\n", waterHeater.firstRow())
    }

    @Test
    fun searchAfterAFailedManufacturerLoadShowsAnErrorAndSendsNothing() {
        val main = openMain(server, waterHeater = null).get()
        val waterHeater = main.manufactureTab(WaterHeaterFragment::class.java)
        // With no manufacturer answer the load fails, and its error reaches the snackbar before
        // the search is tried.
        waitUntil { main.snackbarText() == "no such call" }

        waterHeater.search("1506X")

        waitUntil { main.snackbarText() == main.getString(R.string.error_empty_string) }
        // The empty-input error must come from the fragment itself, so no age request may reach
        // the server.
        assertTrue(server.requests.none { it.path!!.startsWith("/water-heater/age") })
    }

    @Test
    fun searchAfterAFailedLookupStillFindsTheManufacturer() {
        val main = openMain(server, waterHeater = MANUFACTURERS).get()
        val waterHeater = main.manufactureTab(WaterHeaterFragment::class.java)
        waitUntil { waterHeater.manufacturerSpinner.adapter?.count == 2 }
        server.answer("water-heater/age", 500, """{"message":"Lookup failed"}""")
        waterHeater.search("1506X")
        waitUntil { main.snackbarText() == "Lookup failed" }

        // The same serial is searched again after the 500, and the second search must still carry
        // a manufacturer and render the row.
        server.answer("water-heater/age", 200, age)
        waterHeater.search("1506X")

        assertEquals("Your water heater is made in June of 2015.\n", waterHeater.firstRow())
    }

    @Test
    fun aSearchWithNoRowsAfterOneWithRowsClearsTheListOnce() {
        val main = openMain(server, waterHeater = MANUFACTURERS).get()
        val waterHeater = main.manufactureTab(WaterHeaterFragment::class.java)
        waitUntil { waterHeater.manufacturerSpinner.adapter?.count == 2 }
        server.answer("water-heater/age", 200, age)
        waterHeater.search("1506X")
        waterHeater.firstRow()
        // Taken after the first row is shown, so the later check of 1 covers only the empty
        // search.
        val changes = waterHeater.resultsRecyclerView.changeCount()

        server.answer("water-heater/age", 200, "[]")
        waterHeater.search("1506X")

        waitUntil { main.snackbarText() == main.getString(R.string.error_no_description) }
        assertEquals(0, waterHeater.resultsRecyclerView.adapter!!.itemCount)
        assertEquals(1, changes())
    }
}
