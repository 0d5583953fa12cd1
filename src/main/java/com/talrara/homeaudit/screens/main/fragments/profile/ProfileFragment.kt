/*
 * Profile tab inside MainActivity. onCreate builds a component on MainActivity's component, so the
 * host must be MainActivity. onViewCreated sets the toolbar title, gets the view model and wires
 * two buttons that open UpdateProfileActivity and ChangePasswordActivity. onStart asks the view
 * model for the user and fills the name and email texts on success; on failure it shows the
 * message and clears the view model's state.
 */
package com.talrara.homeaudit.screens.main.fragments.profile

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talrara.homeaudit.R
import com.talrara.homeaudit.common.BaseFragment
import com.talrara.homeaudit.common.util.observeRequest
import com.talrara.homeaudit.common.viewmodel.ViewModelFactory
import com.talrara.homeaudit.screens.main.MainActivity
import com.talrara.homeaudit.screens.main.fragments.profile.activities.changePassword.ChangePasswordActivity
import com.talrara.homeaudit.screens.main.fragments.profile.activities.updateProfile.UpdateProfileActivity
import com.talrara.homeaudit.screens.main.fragments.profile.di.DaggerProfileComponent
import com.talrara.homeaudit.screens.main.fragments.profile.di.ProfileModule

import kotlinx.android.synthetic.main.fragment_profile.*

import javax.inject.Inject

class ProfileFragment : BaseFragment() {

    companion object {
        fun create(): ProfileFragment = ProfileFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ProfileViewModel>

    private lateinit var viewModel: ProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onViewCreated reads viewModelFactory.
        DaggerProfileComponent.builder()
            .mainComponent((activity as MainActivity).component)
            .profileModule(ProfileModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setToolbarTitle(getString(R.string.title_profile))
        // The view model must exist before onStart, which follows onViewCreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        // activity!! needs the fragment to be attached; clicks arrive only while its view exists.
        updateProfileButton.setOnClickListener { startActivity(UpdateProfileActivity.create(activity!!)) }
        changePasswordButton.setOnClickListener { startActivity(ChangePasswordActivity.create(activity!!)) }
    }

    /**
     * Loads the user on every return to this screen, so an update shows at once.
     */
    override fun onStart() {
        super.onStart()
        // Each start sends the request again. observeRequest removes the previous observer, so
        // coming back from an edit screen does not pile up observers.
        viewModel.getUserData().observeRequest(this, progressBar, viewModel::clearLiveData) {
            // The first and last names fill the two format arguments of title_full_name, in that
            // order.
            nameTextView.text = getString(R.string.title_full_name, it.firstName, it.lastName)
            emailTextView.text = it.email
        }
    }
}
