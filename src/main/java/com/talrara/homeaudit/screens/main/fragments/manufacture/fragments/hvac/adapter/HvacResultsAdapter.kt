/*
 * Shows HVAC age lookup results in a RecyclerView, one row per HvacAgeResponse. onBindViewHolder
 * fills the main text from getHvacDescription, which builds a sentence from whichever of year,
 * month, day and note are present. It shows the note in a second view only when the note is
 * non-empty.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.adapter.BaseRecyclerAdapter
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.DateResponse
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacAgeResponse
import com.talrara.homeaudit.utils.getDaySuffix
import com.talrara.homeaudit.utils.getMonthFromInt

class HvacResultsAdapter : BaseRecyclerAdapter<HvacAgeResponse, HvacResultsAdapter.HvacResultViewHolder>(){

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind. It is needed to
     * resolve month names in getHvacDescription.
     */
    private lateinit var context: Context

    /**
     * Rows are inflated without attaching to the parent, leaving the RecyclerView to add them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HvacResultViewHolder {
        context = parent.context
        return HvacResultViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_result, parent, false))
    }

    override fun onBindViewHolder(holder: HvacResultViewHolder, position: Int) {
        val item = getItem(position)
        holder.result.text = getHvacDescription(item)
        // getHvacDescription has already replaced a null note with an empty string, so in practice
        // only the empty case reaches GONE.
        if (item.note.isNullOrEmpty()) {
            // GONE collapses the row; the else branch must set VISIBLE again because a recycled
            // holder keeps the previous row's visibility.
            holder.description.visibility = View.GONE
        } else {
            holder.description.text = item.note
            holder.description.visibility = View.VISIBLE
        }
    }



    private fun getHvacDescription(hvacAgeResponse: HvacAgeResponse):String{
        // Writes the empty string back into the item itself, so binding changes the response
        // object.
        if (hvacAgeResponse.note == null) hvacAgeResponse.note = ""
        val date: DateResponse = hvacAgeResponse.date
        val year = date.year
        val month = date.month
        val day = date.day
        val note = hvacAgeResponse.note.orEmpty()
       // Month 0, day 0 and an empty year each mean the value is missing. A day without a month,
       // or a month without a year, falls through to else. Example: year "2010", month 3, day 5
       // and an empty note give "Your hvac is made 5th of " plus the month name and " in 2010.".
       return when {
            year.isNotEmpty() && month != 0 && day != 0 && note.isNotEmpty() -> "Your hvac is made $day" + getDaySuffix(day) + " of " + getMonthFromInt(
                context,
                month
            ) + " in " + year + '\n' + "Note: " + note + '.'

            // Day 0 with a month and year gives the month name and year only, such as "in " plus
            // the month name and " of 2010".
            year.isNotEmpty() && month != 0 && day == 0 && note.isNotEmpty() -> "Your hvac is made in " + getMonthFromInt(
                context,
                month
            ) + " of " + year + '\n' + "Note: " + note + '.'

            year.isNotEmpty() && month == 0 && day == 0 && note.isNotEmpty() -> "Your hvac is made in " + year + "\nNote: " + note + '.'

            year.isEmpty() && month == 0 && day == 0 && note.isNotEmpty() -> "Note: $note."

            year.isEmpty() && month == 0 && day == 0 && note.isEmpty() -> "No data found for your request."

            year.isNotEmpty() && month != 0 && day != 0 && note.isEmpty() -> "Your hvac is made $day" + getDaySuffix(day) + " of " + getMonthFromInt(
                context,
                month
            ) + " in " + year + '.'

            // Unlike the branches with a note, these two end with a newline after the period.
            year.isNotEmpty() && month != 0 && day == 0 && note.isEmpty() -> "Your hvac is made in " + getMonthFromInt(
                context,
                month
            ) + " of " + year + ".\n"

            year.isNotEmpty() && month == 0 && day == 0 && note.isEmpty() -> "Your hvac is made in $year.\n"

            else -> "No data found."
        }
    }

    inner class HvacResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both IDs must exist in list_item_result; otherwise findViewById returns null and the
         * non-null TextView property fails when the holder is built.
         */
        val result: TextView = itemView.findViewById(R.id.result)
        val description: TextView = itemView.findViewById(R.id.description)
    }
}
