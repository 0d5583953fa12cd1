/*
 * Checks the text both result adapters write for parsed age answers. Each Case is turned into
 * JSON, parsed with Gson into the adapter's response type, put into the adapter and bound row by
 * row. The same nine cases run for both adapters; only the word for the device differs.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.google.gson.Gson
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.adapter.BaseRecyclerAdapter
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.adapter.HvacResultsAdapter
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacAgeResponse
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.adapter.WaterHeaterResultsAdapter
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterAgeResponse

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The row text for each combination of year, month, day and note that the adapters tell apart.
 */
@RunWith(RobolectricTestRunner::class)
class ResultsAdapterTest {

    /**
     * A null note leaves the note key out of the JSON, while an empty note sends an empty string,
     * so the cases can test both apart.
     */
    private class Case(val year: String, val month: Int, val day: Int, val note: String?, val text: String) {
        // as the server sends it: a missing note arrives as null
        val json = """{"hasDate":true,"date":{"year":"$year","month":$month,"week":0,"dayOfWeek":0,"day":$day},"style":"s"""" +
            (if (note == null) "}" else ""","note":"$note"}""")
    }

    /**
     * Year 2010, month 3, day 5 gives "5th of March in 2010". Day 0 drops the day and gives "in
     * March of 2010", and month 0 gives "in 2010". Without a year only the note is shown; with no
     * note that becomes "No data found for your request.", and "No data found." when only a month
     * is set. An empty note ends the sentence with a period and no note line, and the month and
     * year-only forms then end in a newline.
     */
    private fun cases(kind: String) = listOf(
        Case("2010", 3, 5, "Gas", "Your $kind is made 5th of March in 2010\nNote: Gas."),
        Case("2010", 3, 0, "Gas", "Your $kind is made in March of 2010\nNote: Gas."),
        Case("2010", 0, 0, "Gas", "Your $kind is made in 2010\nNote: Gas."),
        Case("", 0, 0, "Unreadable", "Note: Unreadable."),
        Case("", 0, 0, null, "No data found for your request."),
        Case("2010", 3, 5, "", "Your $kind is made 5th of March in 2010."),
        Case("2010", 3, 0, "", "Your $kind is made in March of 2010.\n"),
        Case("2010", 0, 0, "", "Your $kind is made in 2010.\n"),
        Case("", 3, 0, "", "No data found.")
    )

    /**
     * Serves only as the parent for inflating rows; it is never shown.
     */
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    private fun <T, VH : RecyclerView.ViewHolder> assertDescriptions(adapter: BaseRecyclerAdapter<T, VH>, type: Class<T>, kind: String) {
        val cases = cases(kind)
        adapter.replaceAll(cases.map { Gson().fromJson(it.json, type) })
        cases.forEachIndexed { i, case ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, i)
            assertEquals(case.text, holder.itemView.findViewById<TextView>(R.id.result)!!.text.toString())
            // The description view must be GONE for a null or empty note and VISIBLE otherwise.
            assertEquals(
                if (case.note.isNullOrEmpty()) View.GONE else View.VISIBLE,
                holder.itemView.findViewById<View>(R.id.description)!!.visibility
            )
        }
    }

    @Test
    fun hvacDescriptions() = assertDescriptions(HvacResultsAdapter(), HvacAgeResponse::class.java, "hvac")

    @Test
    fun waterHeaterDescriptions() =
        assertDescriptions(WaterHeaterResultsAdapter(), WaterHeaterAgeResponse::class.java, "water heater")
}
