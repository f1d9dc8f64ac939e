package com.drasazo.ui.main.cars.news.comment

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.common.DialogHelper
import com.drasazo.common.ImageLoader
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.core.user.UserInfo
import com.drasazo.di.Injectable
import com.drasazo.domain.news.NewsCommentItem
import com.drasazo.ui.main.cars.news.comment.view.NewsCommentAdapter
import com.drasazo.ui.views.popup.CommentPopupHelper
import com.drasazo.ui.views.popup.CommentPopupListener
import com.drasazo.util.ResourceUtils
import com.drasazo.util.rxClick

/**
 * Bottom sheet listing the comments of one news item (INFO_ID). It forwards count changes, draft
 * edits and dismissal to the caller through the three callback fields, and runs every list and
 * input action through the presenter.
 */
class NewsCommentDialogFragment : BottomSheetDialogFragment(),
    Injectable, NewsCommentContract.View {

    private lateinit var behavior: BottomSheetBehavior<View>
    lateinit var imageLoader: ImageLoader

    private lateinit var mParent: ConstraintLayout
    private lateinit var mClose: ImageView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mInput: TextView
    private lateinit var mRefreshError: Button
    private lateinit var mFullLoading: ImageView
    private lateinit var mHintImage: ImageView
    private lateinit var mHintLabel: TextView
    private lateinit var mHintView: LinearLayout
    private lateinit var mSend: TextView

    private lateinit var dataAdapter: NewsCommentAdapter
    private lateinit var newsCommentPresenter: NewsCommentContract.Presenter

    var commentCountChange: ((Int) -> Unit)? = null

    var inputContentChange: ((String) -> Unit)? = null

    var dismissListener: (() -> Unit)? = null

    private val mLocation: IntArray = IntArray(2)

    private var mTempInputContent = ""

    private val showInput by lazy { arguments?.getBoolean(SHOW_INPUT, false) ?: false }

    /**
     * Read lazily from arguments; an absent id becomes "" rather than null.
     */
    private val mInfoId by lazy { arguments?.getString(INFO_ID) ?: "" }

    companion object {

        const val SHOW_INPUT = "show_input"
        const val INPUT_CONTENT = "input_content"
        const val INFO_ID = "info_id"
        const val COMMENT_REQUEST = 0x1001
        const val TAG = "NewsCommentDialogFragment"

        /**
         * Builds and shows the sheet. Only a true showInput and a non-empty draft are written to
         * the arguments, because the readers already default to false and "".
         */
        fun start(
            childFragmentManager: FragmentManager,
            showInput: Boolean,
            infoId: String,
            mTempInput: String = "",
            commentCountChange: (Int) -> Unit,
            inputContentChange: (String) -> Unit,
            dismissListener: () -> Unit
        ) {
            NewsCommentDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        if (showInput) putBoolean(SHOW_INPUT, showInput)
                        if (mTempInput.isNotEmpty()) putString(INPUT_CONTENT, mTempInput)
                        putString(INFO_ID, infoId)
                    }
                    // These callbacks are plain fields, not arguments, so an instance the
                    // framework recreates has them null; every call site uses ?. for that reason.
                    this.commentCountChange = commentCountChange
                    this.inputContentChange = inputContentChange
                    this.dismissListener = dismissListener
                }
                .show(childFragmentManager, TAG)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The presenter and imageLoader must exist before createViewDialog, because initView
        // builds the adapter with imageLoader and registers presenter calls.
        newsCommentPresenter = NewsCommentPresenter(context!!)
        newsCommentPresenter.attachView(this)

        imageLoader = ImageLoader(activity!!)
        return createViewDialog()
    }

    private fun createViewDialog(): Dialog {
        val dialog = BottomSheetDialog(context!!)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_news_comment, null)
        findView(contentView)
        initView()
        dialog.setContentView(contentView)
        // The content's parent is the sheet container that BottomSheetDialog adds in
        // setContentView, so this lookup must come after that call.
        behavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog

    }

    override fun onStart() {
        super.onStart()
        // Forces the fully opened state each time the sheet starts, instead of leaving it at peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Resizes the window for the soft keyboard instead of letting it cover the input row.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Clears the container's default background so only the inflated layout's own background
        // shows.
        dialog!!.window!!.findViewById<View>(R.id.design_bottom_sheet)
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initBehavior()

        initData()

        if (showInput) {
            // Deferred until the views have been laid out, since the login check may open another
            // screen.
            mParent.post {
                showInputView()
            }
        }
    }

    private fun initBehavior() {
        // With a peek height of 0, dragging the sheet down collapses it to nothing, and the
        // callback below treats that collapse as a close.
        behavior.peekHeight = 0
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(p0: View, p1: Float) {}

        })
    }

    private fun findView(view: View) {
        mParent = view.findViewById(R.id.parent)
        mClose = view.findViewById(R.id.close)
        mRecyclerView = view.findViewById(R.id.data_list)
        mInput = view.findViewById(R.id.input_text)
        mRefreshError = view.findViewById(R.id.refresh_on_error)
        mFullLoading = view.findViewById(R.id.full_loading)
        mHintImage = view.findViewById(R.id.user_hint_image)
        mHintLabel = view.findViewById(R.id.user_hint_label)
        mHintView = view.findViewById(R.id.user_hint_view)
        mSend = view.findViewById(R.id.send)
    }

    private fun initView() {
        // Height is the real screen height minus 82dp. For example, 1920 px at density 3 gives
        // 1920 - 246 = 1674 px.
        val realHeight = ResourceUtils.getRealHeight(activity!!)
        mParent.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, realHeight - ResourceUtils.dp2px(context!!, 82f))
        imageLoader.display(mFullLoading, R.drawable.ic_loading)
        dataAdapter = NewsCommentAdapter(context!!, imageLoader)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = dataAdapter

        // Restores a draft handed over by the caller, so the input row shows it from the start.
        mTempInputContent = arguments?.getString(INPUT_CONTENT) ?: ""

        setInputContent(mTempInputContent)

        initClickListener()
    }

    private fun initClickListener() {
        mClose.setOnClickListener {
            dismiss()
        }

        dataAdapter.setLoadMoreListener {
            newsCommentPresenter.initCommentList()
        }

        dataAdapter.setItemClicker { p, item, view ->
            newsCommentPresenter.itemClick(activity as BaseActivity, p, item, view)
        }

        mInput.setOnClickListener {
            showInputView()
        }

        mSend.setOnClickListener {
            // Empty drafts are never sent, even if the button is enabled.
            if (mTempInputContent.isNotEmpty()) {
                newsCommentPresenter.sendComment(activity as BaseActivity, mInfoId, mTempInputContent)
            }
        }
    }

    private fun initData() {
        newsCommentPresenter.setInfo(mInfoId)
        newsCommentPresenter.loadNextPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            COMMENT_REQUEST -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        sendSuccessResult()
                    }
                    // 4098 returns from the input screen with the edited draft in INPUT_CONTENT.
                    // The !! throws if that extra is missing, and result codes other than these
                    // two are ignored.
                    4098 -> {
                        data?.let {
                            mTempInputContent = it.getStringExtra(INPUT_CONTENT)!!
                            // setInputContent does nothing for an empty string, so clearing back
                            // to the hint text and grey colour is handled here.
                            if (mTempInputContent.isEmpty()) {
                                mInput.text = resources.getString(R.string.comment_hint)
                                mInput.setTextColor(resources.getColor(R.color.gl_black_1))
                            } else {
                                setInputContent(mTempInputContent)
                            }

                            // Reports the draft to the caller even when it is empty, so the
                            // caller's copy is cleared too.
                            inputContentChange?.invoke(mTempInputContent)
                            mSend.isEnabled = mTempInputContent.isNotEmpty()
                        }
                    }
                }
            }

        }
    }

    /**
     * No-op for empty content, so inside it the send button is only ever enabled.
     */
    private fun setInputContent(content: String) {
        if (content.isNotEmpty()) {
            mInput.setTextColor(resources.getColor(R.color.gl_black))
            mInput.text = content
            mSend.isEnabled = content.isNotEmpty()
        }
    }

    private fun sendSuccessResult() {
        // 清除输入框
        mInput.text = resources.getString(R.string.comment_hint)
        mInput.setTextColor(resources.getColor(R.color.gl_black_1))
        mTempInputContent = ""

        // 评论数+1
        commentCountChange?.invoke(1)
        // Always false here because the draft was just cleared.
        mSend.isEnabled = mTempInputContent.isNotEmpty()

        // 提交成功，刷新数据
        newsCommentPresenter.refreshData()
    }

    private fun showDeleteDialog(item: NewsCommentItem, position: Int) {
        val title = getString(R.string.delete_comment_title)
        val btnOK = context?.getString(R.string.btn_ok) ?: ""
        val btnCancel = context?.getString(R.string.btn_cancel) ?: ""

        DialogHelper.showConfirm(activity!!, title, btnOK, btnCancel) {
            newsCommentPresenter.deleteComment(item.id, position)
        }.show()
    }


    private fun showInputView() {
        newsCommentPresenter.inputClick(activity as BaseActivity)
    }

    // ----------------------------------------------------- presenter interaction
    override fun popInput() {
        val intent = Intent(activity, NewsInputActivity::class.java)
        intent.putExtra(INFO_ID, mInfoId)

        if (mTempInputContent.isNotEmpty()) {
            intent.putExtra(INPUT_CONTENT, mTempInputContent)
        }

        startActivityForResult(intent, COMMENT_REQUEST)
    }

    /**
     * 弹出举报窗口
     */
    override fun popReportWindow(position: Int, item: NewsCommentItem, itemView: View, userInfo: UserInfo?) {
        // Writes the text's screen position into the shared mLocation array for the popup. The row
        // stays highlighted until onCancel sets it back to white.
        itemView.findViewById<TextView>(R.id.content).getLocationOnScreen(mLocation)
        itemView.findViewById<ConstraintLayout>(R.id.parent).setBackgroundColor(resources.getColor(R.color.gl_background_1))
        CommentPopupHelper.show(activity!!, item, userInfo, itemView, mLocation, object : CommentPopupListener {

            override fun onDelete() {
                showDeleteDialog(item, position)
            }

            override fun onReport() {
                CommentReportActivity.start(activity as BaseActivity, item.id)
            }

            override fun onCancel() {
                itemView.findViewById<ConstraintLayout>(R.id.parent).setBackgroundColor(resources.getColor(R.color.white))
            }
        })
    }

    override fun deleteError(message: String?) {
        (activity as BaseActivity).showToast(message ?: "")
    }

    /**
     * Counterpart of the +1 sent after a successful post: the caller's count drops by one, and the
     * list switches to the empty state when the last row goes.
     */
    override fun deleteSuccess(position: Int) {
        (activity as BaseActivity).showToast(getString(R.string.comment_delete_success), duration = 0)
        UserAnalysis.clickUnload(activity!!, TrackEvent("commentlist002002", "deleteComment"))
        commentCountChange?.invoke(-1)
        dataAdapter.removeItems(position)
        if (dataAdapter.getItems().isEmpty()) {
            showEmpty()
        }
    }

    /**
     * Replaces the whole list and scrolls to the top, whereas showData below appends a page.
     */
    override fun appendData(news: List<NewsCommentItem>) {
        ensureDataView()
        dataAdapter.setItems(news)
        mRecyclerView.scrollToPosition(0)
    }

    override fun showEmpty() {
        mHintView.visibility = View.VISIBLE
        // Unlike the network error state, the list stays visible under the empty hint.
        mRecyclerView.visibility = View.VISIBLE
        mHintImage.setImageResource(R.mipmap.ic_comment_empty)
        mHintLabel.text = resources.getString(R.string.comment_empty_label)
        mRefreshError.visibility = View.GONE
        mRefreshError.setOnClickListener(null)
    }

    override fun showNetworkError() {
        mHintView.visibility = View.VISIBLE
        mRecyclerView.visibility = View.GONE
        mHintImage.setImageResource(R.mipmap.ic_network_error)
        mHintLabel.setText(R.string.list_network_error)
        mRefreshError.visibility = View.VISIBLE
        mRefreshError.rxClick(1000L) {
            newsCommentPresenter.loadNextPage()
        }
    }

    override fun showRefreshError(message: String?) {
        ensureDataView()
        // A toast is shown only while the fragment is visible and the message has text; null or
        // blank messages are skipped.
        if (userVisibleHint && message.isNullOrBlank().not()) {
            (activity as BaseActivity).showToast(message!!)
        }
    }

    override fun showData(news: List<NewsCommentItem>) {
        ensureDataView()
        dataAdapter.appendItems(news)
    }

    override fun showLoadingMore() {
        dataAdapter.updateLoadState(1)
    }

    override fun showNoMoreToLoad() {
        dataAdapter.updateLoadState(3)
    }

    override fun showLoadError(message: String?) {
        ensureDataView()
        dataAdapter.updateLoadState(2)

        if (userVisibleHint && message.isNullOrBlank().not()) {
            (activity as BaseActivity).showToast(message!!)
        }
    }

    override fun showLoadComplete() {
        dataAdapter.updateLoadState(1)
    }

    override fun hideLoadingMore() {
        dataAdapter.updateLoadState(0)
    }

    override fun showLoading() {
        mHintView.visibility = View.GONE
        mRefreshError.visibility = View.GONE
        mRecyclerView.visibility = View.GONE
        mFullLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mFullLoading.visibility = View.GONE
    }

    override fun sendSuccess() {
        (activity as BaseActivity).showToast(resources.getString(R.string.comment_success), false, 0)
        sendSuccessResult()
    }

    override fun showErrorMessage(msg: String) {
        // 显示错误toast
        (activity as BaseActivity).showToast(msg)
    }

    private fun ensureDataView() {
        mHintView.visibility = View.GONE
        mRefreshError.visibility = View.GONE
        mFullLoading.visibility = View.GONE
        mRecyclerView.visibility = View.VISIBLE
    }

    /**
     * The caller is notified before the base class finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Detached before the views go away, so later presenter results do not reach destroyed
        // views.
        newsCommentPresenter.detachView()
        super.onDestroyView()

    }
}
