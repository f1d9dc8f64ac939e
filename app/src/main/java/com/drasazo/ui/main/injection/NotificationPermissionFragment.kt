/*
 * Shows a prompt fragment that offers to open notification settings or to close.
 * showNotificationFragment creates it, gives it a callback that removes it from the activity, then
 * adds it into R.id.content. The injected presenter is attached in onCreate and detached in
 * onDestroy. Each button first runs the removal callback, then hands tracking and navigation to
 * the presenter.
 */
package com.drasazo.ui.main.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseFragment
import com.drasazo.databinding.NotificationFragmentBinding
import com.drasazo.di.Injectable
import com.drasazo.util.ActivityLauncher
import com.drasazo.util.setVisible
import javax.inject.Inject

class NotificationPermissionFragment: BaseFragment(), Injectable, NotificationPermissionContract.View {

    @Inject
    lateinit var presenter: NotificationPermissionContract.Presenter

    lateinit var binding: NotificationFragmentBinding

    companion object {
        fun showNotificationFragment(activity: BaseActivity) {
            val fragment = NotificationPermissionFragment()
            // The callback is set before the fragment is added, so it is in place before any click
            // can happen.
            fragment.removeNotificationFragment {
                ActivityLauncher.removeFragment(activity, fragment)
            }
            ActivityLauncher.addFragment(activity, fragment, R.id.content)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NotificationFragmentBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, matching the attachView call in onCreate.
        presenter.detachView()
        super.onDestroy()
    }

    private fun initView() {

        binding.tipLabel.setVisible()

        binding.settingsButton.setOnClickListener {
            // fragmentDestroy is null until removeNotificationFragment is called, so a fragment
            // created any other way stays on screen after a click.
            fragmentDestroy?.invoke()
            presenter.trackerSetClicker()
            presenter.goToSettingActivity()
        }
        binding.closeButton.setOnClickListener {
            fragmentDestroy?.invoke()
            presenter.trackerCloseClicker()
        }
    }

    private var fragmentDestroy: (() -> Unit)? = null

    fun removeNotificationFragment(fragmentDestroy: () -> Unit) {
        this.fragmentDestroy = fragmentDestroy
    }
}
