/*
 * Shows a list of SubjectItem values in a swipeable row, each bound by its own
 * SwipeSubjectItemViewHolder.
 */
package com.drasazo.ui.main.home.part.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drasazo.databinding.HomeSubjectSwipeItemBinding
import com.drasazo.domain.subject.SubjectItem

class SwipeSubjectItemsAdapter : RecyclerView.Adapter<SwipeSubjectItemViewHolder>() {

    /**
     * Assigning a list, even the same one, rebinds every row through notifyDataSetChanged; the
     * list must be reassigned, not changed in place.
     */
    var items: List<SubjectItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeSubjectItemViewHolder =
            SwipeSubjectItemViewHolder(HomeSubjectSwipeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SwipeSubjectItemViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
