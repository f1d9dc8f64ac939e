/*
 * Shows a list of SubjectItem values, one inflated list-item row each; every
 * ListSubjectItemViewHolder binds its own item.
 */
package com.drasazo.ui.main.home.part.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drasazo.databinding.HomeSubjectListItemBinding
import com.drasazo.domain.subject.SubjectItem

class ListSubjectItemsAdapter : RecyclerView.Adapter<ListSubjectItemViewHolder>() {

    /**
     * Every assignment, even of the same list, calls notifyDataSetChanged and rebinds all rows;
     * changes made to the list in place do not refresh anything.
     */
    var items: List<SubjectItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListSubjectItemViewHolder =
            ListSubjectItemViewHolder(HomeSubjectListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ListSubjectItemViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
