/*
 * Serves a fixed list of fragments and tab titles to a FragmentPagerAdapter by position. The page
 * count comes from the fragments array, so the titles array needs at least as many entries.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class PagerAdapter constructor(
    private val fragmentManager: FragmentManager,
    private val fragments: Array<Fragment>,
    private val tabTitlesArray: Array<String>
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitlesArray[position]
    }
}
