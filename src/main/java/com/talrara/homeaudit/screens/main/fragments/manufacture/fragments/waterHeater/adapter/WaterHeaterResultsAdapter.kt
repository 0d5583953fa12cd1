package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.adapter.BaseRecyclerAdapter
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterAgeResponse
import com.talrara.homeaudit.utils.getDaySuffix
import com.talrara.homeaudit.utils.getMonthFromInt

/**
 * Shows one row per age result: a built description, plus the note in a second view only when
 * there is one.
 */
class WaterHeaterResultsAdapter:BaseRecyclerAdapter<WaterHeaterAgeResponse, WaterHeaterResultsAdapter.WaterHeaterResultViewHolder>(){
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind, so getMonthFromInt
     * has a context when descriptions are built.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaterHeaterResultViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_result,parent,false)
        return WaterHeaterResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: WaterHeaterResultViewHolder, position: Int) {
        val waterHeaterAgeResponse = getItem(position)
        holder.result.text = getWaterHeaterDescription(waterHeaterAgeResponse)
        // Visibility is set on both branches because recycled holders keep the state of their last
        // item.
        if(!waterHeaterAgeResponse.note.isNullOrEmpty()){
            holder.description.text = waterHeaterAgeResponse.note
            holder.description.visibility = View.VISIBLE
        }else{
            holder.description.visibility = View.GONE
        }
    }

    inner class WaterHeaterResultViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val result :TextView = itemView.findViewById(R.id.result)
        val description :TextView = itemView.findViewById(R.id.description)
    }

    /**
     * Convert the water heater age response object to a user readable description
     */

    private fun getWaterHeaterDescription(waterHeaterAgeResponse: WaterHeaterAgeResponse):String{
        /**
         * Replace a missing note with an empty one
         */
        if(waterHeaterAgeResponse.note == null){
            // Writes into the list item itself, so the note!! below cannot throw and later binds
            // of this item see an empty note.
            waterHeaterAgeResponse.note = ""
        }

        /**
         * True case scenario if the result comes in a perfect way
         * The way the result should display -> Your water heater is made @dd th (st, nd, rd) of @month in @year
         *           Note: @note
         */
        var result = ""
        val date = waterHeaterAgeResponse.date
        val note = waterHeaterAgeResponse.note!!
        val year = date.year
        val month = date.month
        val day = date.day
        // A missing year is an empty string; a missing month or day is 0.
        val yearLength = year.length

        // Only the listed combinations produce a date; any other, such as a day without a month or
        // a month without a year, falls to the else text. For year "2015", month 3, day 12 and
        // note "valve" the result is "Your water heater is made 12th of ", the name for month 3,
        // then " in 2015\nNote: valve."
        when{
            // 1st case -> 1. all data found, 2. note found
            yearLength > 0  && month!=0 && day!=0 && note.isNotEmpty() ->
                result = "Your water heater is made " + day + getDaySuffix(day) + " of " + getMonthFromInt(context, month) + " in " + year + "\nNote: " + note + "."

            // 2nd case -> 1. all data found except date, 2. note found
            yearLength > 0  && month!=0 && day==0 && note.isNotEmpty()  ->
                result = "Your water heater is made in " + getMonthFromInt(context, month) + " of "  + year+ "\nNote: " + note + "."

            // 3rd case -> 1. all data found except date and month, 2. note found
            yearLength > 0  && month==0 && day==0 && note.isNotEmpty()  ->
                result = "Your water heater is made in " + year + "\nNote: " + note + "."

            // 4th case -> 1. no date, month or year found, 2. note found
            yearLength==0  && month==0 && day==0 && note.isNotEmpty()  ->
                result = "Note: " + note + "."

            // 5th case -> 1. all data not found, 2. no note
            yearLength==0  && month==0 && day==0 && note.isEmpty()  ->
                result = "No data found for your request."

            // 6th case -> 1. all data found, 2. no note
            yearLength > 0  && month!=0 && day!=0 && note.isEmpty() ->
                result = "Your water heater is made " + day + getDaySuffix(day) + " of " + getMonthFromInt(context, month) + " in " + year + "."

            // 7th case -> 1. all data found except date, 2. no note
            yearLength > 0  && month!=0 && day==0 && note.isEmpty() ->
                result = "Your water heater is made in " + getMonthFromInt(context, month) + " of " +
                        year + ".\n"


            // 8th case -> 1. all data found except month and date, 2. no note
            yearLength > 0  && month==0 && day==0 && note.isEmpty() ->
                result = "Your water heater is made in " + year + ".\n"

            else ->
                result = "No data found."

        }
        return result
    }
}
