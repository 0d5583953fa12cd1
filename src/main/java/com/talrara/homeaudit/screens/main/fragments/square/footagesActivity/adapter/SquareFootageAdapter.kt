/*
 * Shows SquareFootageResponse items from BaseRecyclerAdapter in rows inflated from
 * list_item_square_footage. onCreateViewHolder stores the parent's context, and onBindViewHolder
 * later uses it to load a string resource, so binding depends on a holder having been created
 * first. Each holder finds its four text views once, so each bind only sets text.
 */
package com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.adapter.BaseRecyclerAdapter
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.rest.response.SquareFootageResponse

class SquareFootageAdapter : BaseRecyclerAdapter<SquareFootageResponse, SquareFootageAdapter.SquareFootageViewHolder>() {

    /**
     * Reading this before onCreateViewHolder has run throws UninitializedPropertyAccessException.
     */
    private lateinit var context : Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquareFootageViewHolder {
        context = parent.context
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_square_footage, parent, false)
        return SquareFootageViewHolder(view)
    }

    override fun onBindViewHolder(holder: SquareFootageViewHolder, position: Int) {
        val item = getItem(position)
        holder.stateZipTextView.text = item.cityStateZip
        holder.locationTextView.text = item.location
        // The label and the year are joined with no separator added, so a yearBuilt of 1995
        // appears directly after the label text.
        holder.builtInTextView.text = context.getString(R.string.title_built_in)+item.yearBuilt
        // Converted to text so that the number is not passed to setText as a resource id.
        holder.squareFootageTextView.text = item.squareFootage.toString()
    }

    inner class SquareFootageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val stateZipTextView : TextView = itemView.findViewById(R.id.stateZipTextView)
        val locationTextView : TextView = itemView.findViewById(R.id.locationTextView)
        val builtInTextView : TextView = itemView.findViewById(R.id.builtInTextView)
        val squareFootageTextView : TextView = itemView.findViewById(R.id.squareFootageTextView)
    }

}
