package com.drasazo.ui.profile

import android.os.Bundle
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity

/**
 * A profile page: a titled, scrolling column that each page fills in [addView], then wires in
 * [bindView].
 */
abstract class ProfileBaseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        setContentView(R.layout.profile_base_activity)
        addView(findViewById(R.id.profile_container))
        bindView()
    }

    abstract fun addView(container: ViewGroup)

    /**
     * Runs after [addView]; pages with nothing more to wire keep this default.
     */
    open fun bindView() = Unit
}
