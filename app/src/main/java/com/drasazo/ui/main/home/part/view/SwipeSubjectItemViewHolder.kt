/*
 * Shows one SubjectItem as a card in a horizontally swiped row. populate sets or clears the tap
 * handler, then the image transforms and the item, and then flushes the bindings. When the item
 * has a pageUrl, a tap first reports a click event and then opens that url through WebViewRouter.
 */
package com.drasazo.ui.main.home.part.view

import com.cmbchina.car.R
import com.drasazo.common.Transforms
import com.drasazo.common.UserAnalysis
import com.drasazo.databinding.HomeSubjectSwipeItemBinding
import com.drasazo.domain.subject.SubjectItem
import com.drasazo.util.getDimenValue
import com.drasazo.util.throttleClick
import com.drasazo.webview.WebViewRouter

class SwipeSubjectItemViewHolder(private val binding: HomeSubjectSwipeItemBinding)
    : BindingViewHolder<SubjectItem>(binding) {

    override fun populate(item: SubjectItem) {
        // Items without a pageUrl have their click handler cleared, so tapping them opens nothing.
        if (item.pageUrl.isNotEmpty()) {
            binding.root.throttleClick {
                analysis(item)
                WebViewRouter.openPath(context, item.pageUrl)
            }
        } else {
            // Views in a list are recycled, so a holder that last showed an item with a url would
            // otherwise keep that item's handler.
            binding.root.setOnClickListener(null)
            binding.root.isClickable = false
        }
        binding.images = listOf(Transforms.fillSpace(), Transforms.roundedCorner(context.getDimenValue(R.dimen.dimen_4).toFloat()))
        binding.item = item
        // Applying the bindings now, rather than on the next frame, keeps a recycled card from
        // briefly showing the previous item.
        binding.executePendingBindings()

    }

    /**
     * Only non-empty fields go into the map, so a missing field is left out rather than sent as an
     * empty string; an item with only pageUrl and topicTitle sends two entries.
     */
    private fun analysis(item: SubjectItem) {
        val map = hashMapOf<String, Any>()
        if (item.pageUrl.isNotEmpty()) {
            map["pageUrl"] = item.pageUrl
        }
        if (item.topicTitle.isNotEmpty()) {
            map["topicTitle"] = item.topicTitle
        }
        if (item.topicSubtitle.isNotEmpty()) {
            map["topicSubtitle"] = item.topicSubtitle
        }
        if (item.topicTag.isNotEmpty()) {
            map["topicTag"] = item.topicTag
        }
        if (item.topicDetail.isNotEmpty()) {
            map["topicDetail"] = item.topicDetail
        }

        UserAnalysis.click(context, "main014001", map)
    }
}
