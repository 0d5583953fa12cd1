/*
 * Lets the user pick an HVAC manufacturer from a list loaded through the view model, then look up
 * results by serial number. In onCreate the fragment injects its view model factory through a
 * Dagger component built from the hosting MainActivity's component. Once the view exists, it
 * obtains the view model, sets up the results list and starts loading manufacturers. A successful
 * load fills the spinner. The search button checks the input, maps the selected name back to a
 * manufacturer id and requests results, which fill the adapter or give way to a notice. Errors
 * show as snackbars, and the matching view model data is cleared.
 */
package com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac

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
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.adapter.HvacResultsAdapter
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.di.DaggerHvacComponent
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.di.HvacComponent
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.di.HvacModule
import com.talrara.homeaudit.screens.main.fragments.manufacture.fragments.hvac.rest.response.HvacManufacturerResponse
import com.talrara.homeaudit.utils.KeyboardUtil
import kotlinx.android.synthetic.main.fragment_hvac.*

import javax.inject.Inject

class HvacFragment : BaseFragment() {
    companion object {
        fun create(): HvacFragment = HvacFragment()
    }

    private lateinit var viewModel: HvacViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<HvacViewModel>

    /**
     * Built lazily on first use, in onCreate. The cast needs the fragment to be hosted by
     * MainActivity, or it throws ClassCastException.
     */
    private val component: HvacComponent by lazy {
        DaggerHvacComponent.builder()
            .mainComponent((activity as MainActivity).component)
            .hvacModule(HvacModule()).build()
    }

    private lateinit var adapter: HvacResultsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated reads viewModelFactory, since reading that lateinit field
        // before injection would throw.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_hvac, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so later view recreations in the same fragment get the same
        // view model and its cached manufacturer data.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HvacViewModel::class.java)
        initRecycler()
        initViews()
    }

    /**
     * Must run before initViews, because a search result writes to the adapter field created here.
     */
    private fun initRecycler() {
        resultsRecyclerView.layoutManager =
                LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.VERTICAL }
        adapter = HvacResultsAdapter()
        resultsRecyclerView.adapter = adapter
    }

    private fun initViews() {
        // Starts the manufacturer load before any search. The search button stays hidden while
        // loading, so a search can't begin before the spinner is filled.
        getManufacturers()
        searchButton.setOnClickListener {
            clearErrors()
            KeyboardUtil.hideKeyboard(activity!!)
            // A null selection, as with an empty spinner, counts as empty too.
            if (manufacturerSpinner.selectedItem?.toString().isNullOrEmpty()) {
                Snackbar.make(manufacturerSpinner, getString(R.string.error_empty_string), Snackbar.LENGTH_SHORT)
                    .show()
            } else if (serialNumberEditText.text.toString().isEmpty()) {
                serialNumberContainer.error = getString(R.string.error_empty_string)
            } else {
                // The id comes from the first cached manufacturer whose name equals the selected
                // spinner text. If nothing matches, for example when the cached list is null, the
                // !! throws.
                getHvacAge(
                    viewModel.liveDataManufacturers.value?.data?.firstOrNull { it.manufacturer == manufacturerSpinner.selectedItem.toString() }!!.id,
                    serialNumberEditText.text.toString()
                )
            }

        }
    }

    private fun getManufacturers() {
        // The observer stays attached for the fragment's lifetime, so each emitted Resource
        // re-runs these branches. A null value matches no branch.
        viewModel.getManufacturers().observe(this, Observer {
            when {
                it?.status == Resource.Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                    searchButton.visibility = View.GONE
                }

                it?.status == Resource.Status.SUCCESS -> {
                    progressBar.visibility = View.GONE
                    searchButton.visibility = View.VISIBLE
                    initSpinner(it.data!!)
                }

                it?.status == Resource.Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    searchButton.visibility = View.VISIBLE
                    // Assumes the error is a NetworkException with a non-null description; any
                    // other throwable fails the cast, and a null description throws.
                    Snackbar.make(
                        manufacturerSpinner,
                        (it.throwable as NetworkException).description!!,
                        Snackbar.LENGTH_SHORT
                    ).show()
                    viewModel.clearLiveData()
                }
            }
        })
    }

    private fun getHvacAge(manufacturerId: String, serialNumber: String) {
        // Each button press registers a new observation with the id and serial number read at that
        // moment.
        viewModel.getHvacAge(manufacturerId, serialNumber).observeOnce(this) {
            when {
                it?.status == Resource.Status.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                    searchButton.visibility = View.GONE
                    resultLayout.visibility=View.GONE
                    resultsRecyclerView.visibility = View.GONE
                }

                // All four views are reset in every branch, so the screen reflects only the latest
                // status.
                it?.status == Resource.Status.SUCCESS -> {
                    progressBar.visibility = View.GONE
                    searchButton.visibility = View.VISIBLE
                    resultLayout.visibility = View.VISIBLE
                    resultsRecyclerView.visibility = View.VISIBLE
                    // Results replace the list only when the first entry is non-null; otherwise
                    // the list is emptied and a notice is shown.
                    if (it.data!!.isNotEmpty() && it.data[0] != null){
                        adapter.replaceAll(it.data)
                    } else {
                        adapter.replaceAll(emptyList())
                        Snackbar.make(manufacturerSpinner,
                            getString(R.string.error_no_description),
                            Snackbar.LENGTH_SHORT)
                            .show()
                    }
                }

                it?.status == Resource.Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    searchButton.visibility = View.VISIBLE
                    resultLayout.visibility = View.GONE
                    resultsRecyclerView.visibility = View.GONE
                    // The cast has the same precondition as the manufacturer error path: a
                    // NetworkException with a non-null description.
                    Snackbar.make(
                        activity!!.window.decorView,
                        (it.throwable as NetworkException).description!!,
                        Snackbar.LENGTH_SHORT
                    ).show()
                    viewModel.clearDataHvacAge()
                }
            }
        }
    }

    /**
     * Rebuilt on every successful load. Entries are manufacturer names in list order, which is the
     * text the search matches back to an id.
     */
    private fun initSpinner(manufacturers: List<HvacManufacturerResponse>) {
        val spinnerAdapter = ArrayAdapter<String>(
            context,
            android.R.layout.simple_spinner_item,
            android.R.id.text1
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        manufacturerSpinner.adapter = spinnerAdapter
        spinnerAdapter.addAll(manufacturers.map { it.manufacturer })
        spinnerAdapter.notifyDataSetChanged()
        // Preselects the first manufacturer so a search has a default without the user touching
        // the spinner.
        manufacturerSpinner.setSelection(0)
    }

    /**
     * Called before each validation, so an error from an earlier attempt disappears once the
     * serial number is filled in.
     */
    private fun clearErrors() {
        serialNumberContainer.error = null
        serialNumberContainer.isErrorEnabled = false
    }
}
