/*
 * Binds a Subject by showing only its first item, with fill and rounded-corner image transforms.
 * When that item has a page URL, a click records an event and opens the page.
 */
package com.drasazo.ui.main.home.part.view

import com.cmbchina.car.R
import com.drasazo.common.Transforms
import com.drasazo.common.UserAnalysis
import com.drasazo.databinding.HomeSubjectSingleGroupItemBinding
import com.drasazo.domain.subject.Subject
import com.drasazo.util.getDimenValue
import com.drasazo.util.throttleClick
import com.drasazo.webview.WebViewRouter

/**
 * A subject shown as its first item, large.
 */
class SingleSubjectViewHolder(private val binding: HomeSubjectSingleGroupItemBinding)
    : BindingViewHolder<Subject>(binding) {

    override fun populate(item: Subject) {
        // Holders are recycled, so the previous subject's click is cleared before anything else.
        binding.root.setOnClickListener(null)
        // A subject with no items clears the bound item, and the row is left without a click.
        val first = item.items.firstOrNull() ?: run {
            binding.item = null
            binding.executePendingBindings()
            return
        }
        if (first.pageUrl.isNotEmpty()) {
            binding.root.throttleClick {
                // The click is recorded before the page opens.
                UserAnalysis.click(itemView.context, "main014001", hashMapOf<String, Any>("pageUrl" to first.pageUrl))
                WebViewRouter.openPath(itemView.context, first.pageUrl)
            }
        }
        binding.images = listOf(Transforms.fillSpace(), Transforms.roundedCorner(itemView.context.getDimenValue(R.dimen.dimen_4).toFloat()))
        binding.item = first
        binding.executePendingBindings()
    }
}
