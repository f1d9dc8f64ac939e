package com.drasazo.ui.profile

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.ui.profile.widget.ProfileItemViews

class AboutSettingsActivity : ProfileBaseActivity() {

    /**
     * Rows appear in the order added, and every row, the last included, gets a divider below it.
     */
    override fun addView(container: ViewGroup) {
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

    /**
     * Only this row opens another screen; the view argument is not read.
     */
    private fun handleUserAgreement(view: View) {
        startActivity(Intent(this, UserAgreement::class.java))
    }

    private fun handleInstruction(view: View) {
        // do nothing
    }

    private fun handlePartnership(view: View) {
        // do nothing
    }
}
