/*
 * Shows the home merchant list in a RecyclerView that does not scroll on its own. Once the view
 * exists, the fragment builds the adapter, attaches to the presenter and asks it to check location
 * permission. From then on the presenter drives showLoading, hideLoading, showMerchants and
 * showError. The binding and adapter are set up before attachView, so early callbacks find them
 * ready.
 */
package com.drasazo.ui.main.home.part

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasazo.base.BaseFragment
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.HomeMerchantFragmentBinding
import com.drasazo.di.Injectable
import com.drasazo.domain.merchant.HomeMerchantItem
import com.drasazo.ui.main.home.part.view.MerchantAdapter
import javax.inject.Inject

/**
 * The home tab's recommended merchants of the current city, reloaded when the user is located or
 * the location fails.
 */
class HomeMerchantFragment : BaseFragment(), Injectable, HomeMerchantContract.View {

    @Inject
    lateinit var presenter: HomeMerchantContract.Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var binding: HomeMerchantFragmentBinding

    private lateinit var adapter: MerchantAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HomeMerchantFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MerchantAdapter(requireContext(), imageLoader)
        // The home page scrolls, so the list itself never does.
        binding.merchantList.layoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.merchantList.adapter = adapter

        // The adapter must be set before attaching, since showMerchants writes into it.
        presenter.attachView(this)
        presenter.checkLocationPermission()
    }

    override fun onDestroyView() {
        // Detached before the views go, while the binding is still valid.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showLoading() {
        // A new load hides any earlier error.
        binding.merchantError.visibility = View.GONE
        binding.merchantLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.merchantLoading.visibility = View.GONE
    }

    override fun showMerchants(merchants: List<HomeMerchantItem>) {
        // Hides both the spinner and the error before the adapter replaces its items.
        hideLoading()
        binding.merchantError.visibility = View.GONE
        adapter.setItems(merchants)
    }

    override fun showError(message: String) {
        // The spinner is not hidden here; it stays until hideLoading or showMerchants runs.
        binding.merchantError.text = message
        binding.merchantError.visibility = View.VISIBLE
    }
}
