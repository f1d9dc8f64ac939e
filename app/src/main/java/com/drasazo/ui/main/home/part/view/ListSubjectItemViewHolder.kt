/*
 * Binds one subject item into a grid cell by setting its click handling, image transforms and item
 * data. A click logs the item's non-empty fields as a click event, then opens its page URL through
 * the web view router.
 */
package com.drasazo.ui.main.home.part.view

import com.cmbchina.car.R
import com.drasazo.common.Transforms
import com.drasazo.common.UserAnalysis
import com.drasazo.databinding.HomeSubjectListItemBinding
import com.drasazo.domain.subject.SubjectItem
import com.drasazo.util.getDimenValue
import com.drasazo.util.throttleClick
import com.drasazo.webview.WebViewRouter

class ListSubjectItemViewHolder(val binding: HomeSubjectListItemBinding)
    : BindingViewHolder<SubjectItem>(binding) {

  override fun populate(item: SubjectItem) {
    if (item.pageUrl.isNotEmpty()) {
      binding.root.throttleClick {
        analysis(item)
        WebViewRouter.openPath(itemView.context, item.pageUrl)
      }
    } else {
      // Clearing the listener stops a recycled holder from keeping a previous item's click.
      binding.root.setOnClickListener(null)
    }

    // Images get a fill transform, then rounded corners sized by dimen_4.
    binding.images = listOf(
        Transforms.fillSpace(),
        Transforms.roundedCorner(itemView.context.getDimenValue(R.dimen.dimen_4).toFloat()))
    binding.item = item

    // Applies the bindings at once, so a recycled cell shows the new item before it is drawn.
    binding.executePendingBindings()
  }

  private fun analysis(item: SubjectItem) {
    val context = itemView.context

    // Empty fields are left out, so the map holds only the fields that have text.
    val params = hashMapOf<String, Any>().apply {
      if (item.pageUrl.isNotEmpty()) {
        put("pageUrl", item.pageUrl)
      }

      if (item.topicTitle.isNotEmpty()) {
        put("topicTitle", item.topicTitle)
      }
      if (item.topicSubtitle.isNotEmpty()) {
        put("topicSubtitle", item.topicSubtitle)
      }
      if (item.topicTag.isNotEmpty()) {
        put("topicTag", item.topicTag)
      }
      if (item.topicDetail.isNotEmpty()) {
        put("topicDetail", item.topicDetail)
      }
    }
    UserAnalysis.click(context, "main014001", params)
  }
}
