/*
 * Shows a bottom sheet that shares one news item to a WeChat chat or to WeChat Moments.
 * showShareDialog stores the item in the fragment arguments, and onCreate reads it back into
 * mNewsDetail. The buttons built in createRouterView then read that field. Each share button
 * records an analytics click, builds a ShareMessage in wxShare and dismisses the sheet; the share
 * result is only logged.
 */
package com.drasazo.ui.main.cars.news

import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.common.Logger
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.core.IShareManager
import com.drasazo.core.share.ShareMessage
import com.drasazo.core.share.ShareScene
import com.drasazo.domain.news.NewSimpleDetail
import com.drasazo.di.Injectable
import com.drasazo.util.transIOToUI
import javax.inject.Inject

class NewsShareDialogFragment : AppCompatDialogFragment(), Injectable {
    @Inject
    lateinit var mShareManager: IShareManager

    private lateinit var mNewsDetail: NewSimpleDetail

    companion object {
        /**
         * Passing the item through arguments rather than a constructor lets the framework rebuild
         * the fragment with the same data.
         */
        fun showShareDialog(fragmentManager: FragmentManager, newSimpleDetail: NewSimpleDetail) {
            val fragment = NewsShareDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("news_detail", newSimpleDetail)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "NewsShareDialogFragment")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments lack a NewSimpleDetail under "news_detail", so the fragment must
        // be created through showShareDialog, which stores it under that key.
        mNewsDetail = arguments?.getSerializable("news_detail") as NewSimpleDetail
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createViewDialog()
    }

    private fun createViewDialog(): Dialog {
        val dialog = BottomSheetDialog(context!!)
        val contentView = createRouterView()
        dialog.setContentView(contentView)

        // The behavior belongs to the container that setContentView wraps the view in, so this
        // lookup must follow setContentView; expanding opens the sheet at full height rather than
        // peeked.
        val bottomSheetBehavior = BottomSheetBehavior.from(contentView.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    private fun createRouterView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null) as ViewGroup
        val tvCancel: TextView = view.findViewById(R.id.weixin)
        val tvWxCircle: TextView = view.findViewById(R.id.weixin_circle)
        val tvCancelCircle: TextView = view.findViewById(R.id.cancel)

        // The click on the weixin view logs its event with "WeChatFriends" and shares to the chat
        // scene; onCreate has already set mNewsDetail by the time the dialog exists.
        tvCancel.setOnClickListener {
            UserAnalysis.clickUnload(context!!,
                TrackEvent("newsdetail002001", "shareNewsToWeChat"),
                mapOf("newsTitle" to mNewsDetail.title,
                    "newsUrl" to mNewsDetail.url,
                    "shareTo" to "WeChatFriends"
                )
            )
            wxShare(ShareScene.WX_CHAT)
            dismiss()
        }

        // Same flow as above, with a different event id, the "WeChatMoments" target and the
        // timeline scene.
        tvWxCircle.setOnClickListener {
            UserAnalysis.clickUnload(context!!, TrackEvent("newsdetail002002", "shareNewsToWeChat"),
                mapOf("newsTitle" to mNewsDetail.title,
                    "newsUrl" to mNewsDetail.url,
                    "shareTo" to "WeChatMoments"))
            wxShare(ShareScene.WX_TIMELINE)
            dismiss()
        }

        tvCancelCircle.setOnClickListener {
            dismiss()
        }

        return view
    }

    private fun wxShare(scene: ShareScene) {
        // With no images, the message carries no thumbnail. Otherwise the first image's URL,
        // turned into its thumbnail form by getShareUrl, is added. In both cases an empty
        // description falls back to the share_desc string.
        val shareMessage = if (mNewsDetail.images.isNullOrEmpty()) {
            ShareMessage(mNewsDetail.url,
                mNewsDetail.title,
                if (mNewsDetail.description.isEmpty()) resources.getString(R.string.share_desc) else mNewsDetail.description)
        } else {
            ShareMessage(mNewsDetail.url,
                mNewsDetail.title,
                if (mNewsDetail.description.isEmpty()) resources.getString(R.string.share_desc) else mNewsDetail.description,
                getShareUrl(mNewsDetail.images[0].url?:""))
        }

        // The caller dismisses the sheet right after this returns, so both success and failure
        // reach only the log.
        mShareManager.wxSharer.shareMessage(shareMessage, scene).transIOToUI().subscribe(
            { Logger.log("NewsShareDialogFragment result $it") },
            { Logger.log("NewsShareDialogFragment result $it") })
    }

    // Inserts the thumbnail suffix before the query string, if any
    private fun getShareUrl(url: String): String {
        val newImgUrl: String
        // Only the first "?" splits the URL: "a/b.jpg?w=1" becomes "a/b.jpg-thum?w=1", and
        // "a/b.jpg" becomes "a/b.jpg-thum".
        if (url.contains("?")) {
            newImgUrl = url.substring(0, url.indexOf("?")) + "-thum" + url.substring(url.indexOf("?"))
        } else {
            newImgUrl = url + "-thum"
        }
        return newImgUrl
    }
}
