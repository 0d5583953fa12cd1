/*
 * Looks up a water heater's age from a manufacturer picked in a spinner and a typed serial number,
 * then lists the results in a recycler view. Once the view exists, the fragment gets its ViewModel
 * from the injected factory, sets up the recycler and starts loading manufacturers, whose names
 * then fill the spinner. On search it checks both inputs, maps the chosen name back to a
 * manufacturer id using the ViewModel's cached manufacturer list, and requests the age. Both
 * requests drive the same progress bar and search button visibility, and each error branch calls a
 * clearing method on the ViewModel.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseFragment
import com.talrara.homeaudit.common.rest.exceptions.NetworkException
import com.talrara.homeaudit.common.util.Resource
import com.talrara.homeaudit.common.util.observeOnce
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory
import com.talrara.homeaudit.screens.main.MainActivity
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.adapter.WaterHeaterResultsAdapter
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.di.DaggerWaterHeaterComponent
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.di.WaterHeaterComponent
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.di.WaterHeaterModule
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.waterHeater.rest.response.WaterHeaterManufacturerResponse
import com.talrara.homeaudit.utils.KeyboardUtil
import kotlinx.android.synthetic.main.fragment_water_heater.*
import javax.inject.Inject

class WaterHeaterFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<WaterHeaterViewModel>
    /**
     * Built lazily because it needs the host activity, cast to MainActivity, to supply the parent
     * component, so it can only be read once the fragment is attached to a MainActivity.
     */
    private val component: WaterHeaterComponent by lazy {
        DaggerWaterHeaterComponent
            .builder()
            .mainComponent((activity as MainActivity).component)
            .waterHeaterModule(WaterHeaterModule())
            .build()
    }

    private lateinit var viewModel: WaterHeaterViewModel
    private lateinit var adapter: WaterHeaterResultsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated reads viewModelFactory; moving it later would
        // leave the lateinit field unset.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_water_heater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ViewModel is scoped to this fragment, and it must be assigned before initViews,
        // because getManufacturers reads it right away.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[WaterHeaterViewModel::class.java]
        initRecycler()
        initViews()
    }

    private fun initRecycler() {
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        resultsRecyclerView.layoutManager = manager
        adapter = WaterHeaterResultsAdapter()
        resultsRecyclerView.adapter = adapter
    }

    private fun initViews() {
        getManufacturers()
        searchButton.setOnClickListener {
            clearErrors()
            KeyboardUtil.hideKeyboard(activity!!)
            // Before the manufacturer list loads the spinner has no item, so selectedItem is null;
            // the null-safe toString then gives null, which isNullOrEmpty treats as empty.
            if (manufacturerSpinner.selectedItem?.toString().isNullOrEmpty()) {
                Snackbar.make(
                    manufacturerSpinner,
                    getString(R.string.error_empty_string),
                    Snackbar.LENGTH_SHORT
                ).show()
            } else if (serialNumberEditText.text.toString().isEmpty())
                serialNumberContainer.error = getString(R.string.error_empty_string)
            else {
                //get manufacturer id according to name
                val manufacturer = viewModel.liveDataManufacturers.value?.data?.find {
                    // Matching is by display name, so if two manufacturers share a name the first
                    // in the cached list supplies the id.
                    it.manufacturer == manufacturerSpinner.selectedItem.toString()
                }
                getWaterHeaterAge(manufacturer!!.id, serialNumberEditText.text.toString())
            }
        }
    }

    private fun getManufacturers() {
        // The observer is bound to the fragment as lifecycle owner. During LOADING the search
        // button is hidden, so no search can start before the spinner is filled.
        viewModel.getManufacturers().observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                        searchButton.visibility = View.GONE
                    }
                    Resource.Status.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        searchButton.visibility = View.VISIBLE
                        // Spinner positions follow the order of this list, which is what lets the
                        // name lookup in the click handler find the same entry.
                        initSpinner(it.data!!)
                    }
                    Resource.Status.ERROR -> {
                        progressBar.visibility = View.GONE
                        searchButton.visibility = View.VISIBLE
                        Snackbar.make(
                            manufacturerSpinner,
                            (it.throwable as NetworkException).description!!,
                            Snackbar.LENGTH_SHORT
                        ).show()
                        viewModel.clearLiveData()
                    }
                }
            }
        })
    }

    private fun getWaterHeaterAge(
        manufacturerId: String,
        serialNumber: String
    ) {
        // Each search subscribes again through observeOnce with the fragment as owner, and the
        // three states below switch the same views between loading, result and error layouts.
        viewModel.getWaterHeaterAge(manufacturerId, serialNumber).observeOnce(this) {
            if (it != null) {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                        searchButton.visibility = View.GONE
                        // Earlier results are hidden while loading, so rows from a previous search
                        // are not shown during the new request.
                        resultLayout.visibility = View.GONE
                        resultsRecyclerView.visibility = View.GONE
                    }
                    Resource.Status.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        searchButton.visibility = View.VISIBLE
                        resultLayout.visibility = View.VISIBLE
                        resultsRecyclerView.visibility = View.VISIBLE
                        // On an empty result the adapter drops its earlier rows, and a message is
                        // shown.
                        if (it.data!!.isNotEmpty())
                            adapter.replaceAll(it.data)
                        else {
                            // Passing an empty list clears rows left over from a previous search,
                            // so a search with no hits never shows old data.
                            adapter.replaceAll(emptyList())
                            Snackbar.make(
                                manufacturerSpinner,
                                getString(R.string.error_no_description),
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }
                    Resource.Status.ERROR -> {
                        progressBar.visibility = View.GONE
                        searchButton.visibility = View.VISIBLE
                        resultLayout.visibility = View.GONE
                        resultsRecyclerView.visibility = View.GONE
                        Snackbar.make(
                            manufacturerSpinner,
                            it.throwable?.message.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                        viewModel.clearDataWaterHeaterAge()
                    }
                }
            }
        }
    }

    private fun initSpinner(manufacturers: List<WaterHeaterManufacturerResponse>) {
        // The item layout and the text1 id are the platform's built-in spinner resources, so each
        // row shows only the manufacturer name string.
        val spinnerAdapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, android.R.id.text1)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        manufacturerSpinner.adapter = spinnerAdapter
        spinnerAdapter.addAll(manufacturers.map { it.manufacturer })
        spinnerAdapter.notifyDataSetChanged()
        // Selecting position 0 picks the first manufacturer by default, so a filled spinner starts
        // with a non-empty selection.
        manufacturerSpinner.setSelection(0)
    }

    private fun clearErrors() {
        // Both the text and the error flag are reset, so an earlier empty-serial message
        // disappears before each new round of checks.
        serialNumberContainer.error = null
        serialNumberContainer.isErrorEnabled = false
    }

    companion object {
        fun create(): WaterHeaterFragment {
            return WaterHeaterFragment()
        }
    }

}
