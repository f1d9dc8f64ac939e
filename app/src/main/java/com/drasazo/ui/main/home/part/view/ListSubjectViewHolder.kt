/*
 * Shows a subject group as a two-column grid, with one adapter made with the holder that receives
 * each group's items on populate.
 */
package com.drasazo.ui.main.home.part.view

import android.support.v7.widget.GridLayoutManager
import com.drasazo.databinding.HomeSubjectListGroupItemBinding
import com.drasazo.domain.subject.Subject

class ListSubjectViewHolder(val binding: HomeSubjectListGroupItemBinding) : BindingViewHolder<Subject>(binding) {

  val adapter = ListSubjectItemsAdapter()

  init {
    binding.subjectItems.layoutManager = object : GridLayoutManager(itemView.context, 2) {
      // Turning off vertical scrolling keeps the grid from scrolling on its own.
      override fun canScrollVertically(): Boolean {
        return false
      }
    }
    binding.subjectItems.adapter = adapter
  }

  override fun populate(item: Subject) {
    adapter.items = item.items

    binding.executePendingBindings()
  }
}
