/*
 * Runs the settings screen, which has a logout button, a version label and an update dot, and
 * leaves every decision to the injected presenter. onCreate sets the layout and click handlers,
 * attaches itself to the presenter, and then asks it for the login and update state. The presenter
 * answers through the View callbacks, which only switch views between visible and gone or close
 * the screen. The presenter is detached in onDestroy before the superclass teardown runs.
 */
package com.drasazo.ui.user

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.databinding.ActivitySettingsBinding
import com.drasazo.di.Injectable
import com.drasazo.ui.about.AboutSettingsActivity
import com.drasazo.util.orFalse
import javax.inject.Inject

class SettingsActivity : BaseActivity(), SettingsContract.View, Injectable {
    @Inject
    lateinit var presenter: SettingsContract.Presenter
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        // The binding must exist before initViews and before the presenter calls below, because
        // every View callback reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        initViews()
        // Attaching first lets the two following calls reach this activity through their view
        // callbacks.
        presenter.attachView(this)
        presenter.checkLoginStatus()
        presenter.initUpdateState()
    }

    private fun initViews() {
        binding.apply {
            logoutButton.setOnClickListener { presenter.logout() }
            // The version text is a fixed literal put into the string resource, so it does not
            // follow the installed package version.
            aboutVersionName.text = getString(R.string.profile_about_version_name, "1.14.0")
            aboutVersionMoreIcon.setOnClickListener { startActivity(Intent(this@SettingsActivity, AboutSettingsActivity::class.java)) }
        }
    }

    override fun logoutSuccess() {
        finish()
    }

    override fun logoutFail(error: String?) {
        // Only a non-blank message gives a toast, so the presenter's logoutFail(null) shows
        // nothing.
        if (error?.isNotBlank().orFalse()) showToast(error!!)
    }

    override fun showLogging() {
        showLoading()
    }

    override fun hideLogging() {
        hideLoading()
    }

    override fun showLogout() {
        binding.logoutButton.visibility = View.VISIBLE
    }

    override fun showLogin() {
        binding.logoutButton.visibility = View.GONE
    }

    override fun showUpdateState() {
        binding.updateDot.visibility = View.VISIBLE
    }

    override fun hideUpdateState() {
        binding.updateDot.visibility = View.GONE
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
