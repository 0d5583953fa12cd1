package com.talrara.homeaudit.utils

import android.content.Context

import com.talrara.homeaudit.R

/**
 * The name of a month numbered from 1 (January) to 12.
 */
fun getMonthFromInt(context: Context, month: Int): String = context.resources.getStringArray(R.array.months)[month - 1]
