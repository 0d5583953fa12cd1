package com.talrara.homeaudit.common.adapter

import android.support.v7.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items that is replaced as a whole.
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val items = mutableListOf<T>()

    fun getItem(position: Int): T = items[position]

    fun replaceAll(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
