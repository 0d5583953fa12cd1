package com.talrara.homeaudit.screens.main

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView

import com.talrara.homeaudit.R
import com.talrara.homeaudit.TestServer
import com.talrara.homeaudit.waitUntil

import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

const val MANUFACTURERS = """[{"_id":"m1","manufacturer":"Carrier","note":""},{"_id":"m2","manufacturer":"Trane","note":""}]"""

/**
 * MainActivity for a signed-in user, on a server with these manufacturers; null fails that load.
 */
fun openMain(server: TestServer, hvac: String = "[]", waterHeater: String? = "[]"): ActivityController<MainActivity> {
    server.storeToken("token-1")
    server.answer("hvac/manufacturers", 200, hvac)
    waterHeater?.let { server.answer("water-heater/manufacturers", 200, it) }
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

fun MainActivity.shownFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.mainContainer)

/** One of the manufacture tabs, once its view is up. */
fun <T : Fragment> MainActivity.manufactureTab(type: Class<T>): T {
    waitUntil { shownFragment()?.childFragmentManager?.fragments.orEmpty().any { type.isInstance(it) && it.view != null } }
    return type.cast(shownFragment()!!.childFragmentManager.fragments.first { type.isInstance(it) })!!
}

/** How often the list's rows are replaced from now on. */
fun RecyclerView.changeCount(): () -> Int {
    var changes = 0
    adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { changes++ }
    })
    return { changes }
}
