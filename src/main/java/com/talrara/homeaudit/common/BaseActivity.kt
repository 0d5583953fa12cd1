package com.talrara.homeaudit.common

import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar

import com.talrara.homeaudit.R

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Makes the layout's toolbar the action bar, with an up arrow.
     */
    fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The up arrow acts as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }
}
