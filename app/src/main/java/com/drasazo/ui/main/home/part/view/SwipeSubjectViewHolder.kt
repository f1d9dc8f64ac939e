/*
 * Shows a Subject as a horizontal row of item cards. The holder creates its adapter and layout
 * manager once in init, and each populate only swaps the adapter's items.
 */
package com.drasazo.ui.main.home.part.view

import android.support.v7.widget.LinearLayoutManager
import com.drasazo.databinding.HomeSubjectSwipeGroupItemBinding
import com.drasazo.domain.subject.Subject

class SwipeSubjectViewHolder(private val binding: HomeSubjectSwipeGroupItemBinding)
    : BindingViewHolder<Subject>(binding) {

    private val adapter: SwipeSubjectItemsAdapter
    private val layoutManager: MeasuredLinearLayoutManager

    init {
        adapter = SwipeSubjectItemsAdapter()
        layoutManager = MeasuredLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL)
        binding.subjectItems.layoutManager = layoutManager
        binding.subjectItems.adapter = adapter
    }

    override fun populate(item: Subject){
        // Because each holder has only one adapter, rebinding a recycled row just replaces the
        // list it shows.
        adapter.items = item.items
        binding.executePendingBindings()
    }
}
