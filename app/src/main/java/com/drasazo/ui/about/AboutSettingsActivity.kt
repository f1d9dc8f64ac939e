/*
 * Builds an about screen: a header showing the build's version name, then three tappable rows,
 * each followed by a divider, added to the given container. The injected presenter is attached in
 * bindView and asked for the update state. It answers through showUpdate or showNoUpdate, which
 * read binding, so addView must already have run. The presenter is detached in onDestroy.
 */
package com.drasazo.ui.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.BuildConfig
import com.drasazo.databinding.AboutAppBinding
import com.drasazo.di.Injectable
import com.drasazo.ui.profile.ProfileBaseActivity
import com.drasazo.ui.profile.widget.ProfileItemViews
import com.drasazo.webview.WebViewRouter
import javax.inject.Inject

class AboutSettingsActivity : ProfileBaseActivity(), AboutContract.View, Injectable {

    @Inject
    lateinit var presenter: AboutContract.Presenter

    private lateinit var binding: AboutAppBinding

    /**
     * Rows appear in the order added, and every row, the last included, gets a divider below it.
     */
    override fun addView(container: ViewGroup) {
        // Inflating without attaching and then adding the root by hand places the header above the
        // rows added after it.
        binding = AboutAppBinding.inflate(LayoutInflater.from(this), container, false)
        container.addView(binding.root)
        binding.aboutVersionName.text = getString(R.string.profile_about_version_name, BuildConfig.VERSION_NAME)
        ProfileItemViews.addItem(container, getString(R.string.profile_about_instruction)) {
            handleInstruction(it)
        }
        ProfileItemViews.addDivider(container)
        ProfileItemViews.addItem(container, getString(R.string.profile_about_partners)) {
            handlePartnership(it)
        }
        ProfileItemViews.addDivider(container)
        ProfileItemViews.addItem(container, getString(R.string.profile_about_agreement)) {
            handleUserAgreement(it)
        }
        ProfileItemViews.addDivider(container)
    }

    override fun bindView() {
        presenter.attachView(this)
        // The build's version name is passed to the presenter, and it replies with one of the two
        // callbacks below.
        presenter.initUpdateState(BuildConfig.VERSION_NAME)
    }

    override fun showUpdate() {
        binding.updateHint.visibility = View.VISIBLE
    }

    override fun showNoUpdate() {
        // GONE, unlike INVISIBLE, also frees the hint's layout space.
        binding.updateHint.visibility = View.GONE
    }

    override fun onDestroy() {
        // Detaching before super stops callbacks from reaching a destroyed view.
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Only this row opens another screen; the view argument is not read.
     */
    private fun handleUserAgreement(view: View) {
        WebViewRouter.openPath(this, getString(R.string.url_user_agreement))
    }

    private fun handleInstruction(view: View) {
        // do nothing
    }

    private fun handlePartnership(view: View) {
        // do nothing
    }
}
