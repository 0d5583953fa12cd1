/*
 * Shows a form for city, state, zip code and address, checks on search that none is empty, and
 * opens the square footage screen with the four values. The toolbar title is set through the
 * hosting MainActivity, so this fragment must run inside that activity.
 */
package com.talrara.homeaudit.screens.main.fragments.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseFragment
import com.talrara.homeaudit.screens.main.MainActivity
import com.talrara.homeaudit.screens.main.fragments.square.footagesActivity.SquareFootageActivity
import kotlinx.android.synthetic.main.fragment_square_footage.*

class SquareFootageFragment : BaseFragment() {

    companion object {
        fun create(): SquareFootageFragment = SquareFootageFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_square_footage, container, false)
    }

    // Views are reached through synthetic accessors, so the listener is wired only once the view
    // exists.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setToolbarTitle(getString(R.string.toolbar_title_square_footage))

        initViews()
    }

    private fun initViews() {
        searchButton.setOnClickListener {

            // Resetting first removes an error left from a previous press.
            clearErrors()

            // Only the first empty field is flagged
            if (cityEditText.text.toString().isEmpty()) {
                cityContainer.error = getString(R.string.error_empty_string)
            } else if (stateEditText.text.toString().isEmpty()) {
                stateContainer.error = getString(R.string.error_empty_string)
            } else if (zipEditText.text.toString().isEmpty()){
                zipContainer.error = getString(R.string.error_empty_string)
            } else if (addressEditText.text.toString().isEmpty()) {
                addressContainer.error = getString(R.string.error_empty_string)
            } else {
                // Reached only when all four fields are non-empty; values are passed in city,
                // state, zip, address order.
                startActivity(SquareFootageActivity.create(activity as MainActivity,
                    cityEditText.text.toString(),
                    stateEditText.text.toString(),
                    zipEditText.text.toString(),
                    addressEditText.text.toString()
                ))
            }

        }
    }

    private fun clearErrors() {
        cityContainer.error = null
        stateContainer.error = null
        zipContainer.error = null
        addressContainer.error = null

        // Turning off error mode after nulling the text returns each field to its state before any
        // error was set.
        cityContainer.isErrorEnabled = false
        stateContainer.isErrorEnabled = false
        zipContainer.isErrorEnabled = false
        addressContainer.isErrorEnabled = false

    }
}
