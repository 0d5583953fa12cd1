package com.talrara.homeaudit.utils

import android.content.Context

import com.talrara.homeaudit.R

/**
 * The name of a month numbered from 1 (January) to 12.
 */
fun getMonthFromInt(context: Context, month: Int): String = context.resources.getStringArray(R.array.months)[month - 1]

/**
 * The ordinal suffix of a day of the month: 1st, 2nd, 3rd, 11th to 13th, 21st, 22nd, 23rd, 31st, else th.
 */
fun getDaySuffix(day: Int): String = when {
    day in 11..13 -> "th"
    day % 10 == 1 -> "st"
    day % 10 == 2 -> "nd"
    day % 10 == 3 -> "rd"
    else -> "th"
}
