/*
 * Shows the manufacture screen: it sets the host activity's toolbar title, fills a view pager with
 * HVAC and water heater child fragments, and links the tab layout to that pager. Setup runs in
 * onViewCreated, after inflation, because each step reads views through view!!.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseFragment
import com.talrara.homeaudit.screens.main.MainActivity
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.adapter.PagerAdapter
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.HvacFragment
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.WaterHeaterFragment

import kotlinx.android.synthetic.main.fragment_manufacturer.view.*

class ManufactureFragment : BaseFragment() {

    companion object {
        fun create(): ManufactureFragment {
            return ManufactureFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_manufacturer, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setToolbarTitle(getString(R.string.title_manufacture))
        initTabLayout()
        initViewPager()
        initViews()
    }

    private fun initViews() {

    }

    private fun initTabLayout() {
        view!!.tabLayout.setupWithViewPager(view!!.viewPager)
    }

    private fun initViewPager() {
        // childFragmentManager is used because the pages are nested inside this fragment. The
        // titles follow the same order as the fragments.
        view!!.viewPager.adapter = PagerAdapter(childFragmentManager, arrayOf(
            HvacFragment.create(),
            WaterHeaterFragment.create()
        ), arrayOf(getString(R.string.title_hvac), getString(R.string.title_water_heater)))
        view!!.viewPager.offscreenPageLimit = 2
    }
}
