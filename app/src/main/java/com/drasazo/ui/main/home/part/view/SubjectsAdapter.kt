/*
 * Each subject's display mode serves as its view type. onCreateViewHolder maps the ordinal back to
 * the mode and inflates a single, swipe or list holder to match. Binding then goes through the
 * holder's bind method, so each holder type lays out the subject its own way.
 */
package com.drasazo.ui.main.home.part.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drasazo.databinding.HomeSubjectListGroupItemBinding
import com.drasazo.databinding.HomeSubjectSingleGroupItemBinding
import com.drasazo.databinding.HomeSubjectSwipeGroupItemBinding
import com.drasazo.domain.home.DisplayMode
import com.drasazo.domain.subject.Subject

/**
 * One row per subject, laid out by its display mode: a single large item, a swipeable row or a
 * two-column grid.
 */
class SubjectsAdapter : RecyclerView.Adapter<BindingViewHolder<Subject>>() {

    private var subjects: List<Subject> = emptyList()

    /**
     * Replaces the whole list and rebinds every row; nothing is diffed.
     */
    fun setSubjects(subjects: List<Subject>) {
        this.subjects = subjects
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = subjects.size

    /**
     * For example, a subject whose mode has ordinal 1 gives view type 1, and onCreateViewHolder
     * turns it back into values()[1].
     */
    override fun getItemViewType(position: Int): Int = subjects[position].displayMode.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<Subject> {
        val inflater = LayoutInflater.from(parent.context)
        // The when is exhaustive over DisplayMode, so adding a mode will not compile until it has
        // a branch here.
        return when (DisplayMode.values()[viewType]) {
            DisplayMode.SINGLE -> SingleSubjectViewHolder(HomeSubjectSingleGroupItemBinding.inflate(inflater, parent, false))
            DisplayMode.SWIPE -> SwipeSubjectViewHolder(HomeSubjectSwipeGroupItemBinding.inflate(inflater, parent, false))
            DisplayMode.LIST -> ListSubjectViewHolder(HomeSubjectListGroupItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<Subject>, position: Int) {
        holder.bind(subjects[position])
    }
}
