package com.drasazo.ui.main.cars.news.comment

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.view.View
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.base.SimpleTextWatcher
import com.drasazo.common.StatusBarUtils
import com.drasazo.databinding.ActivityCommentReportBinding
import com.drasazo.di.Injectable
import com.drasazo.domain.news.NewsReportList
import com.drasazo.ui.main.cars.news.comment.view.CommentReportAdapter
import com.drasazo.ui.views.DividerItemDecoration
import com.drasazo.util.ResourceUtils
import javax.inject.Inject

class CommentReportActivity : BaseActivity(), Injectable, CommentReportContract.View {

    @Inject
    lateinit var presenter: CommentReportContract.Presenter

    /**
     * A missing extra yields an empty id rather than null.
     */
    private val mCommentId: String by lazy { intent.getStringExtra(COMMENT_ID) ?: "" }

    private lateinit var mAdapter: CommentReportAdapter

    lateinit var binding: ActivityCommentReportBinding

    companion object {

        const val COMMENT_ID = "commentId"

        fun start(activity: BaseActivity, commentId: String) {
            activity.apply {
                val intent = Intent(this, CommentReportActivity::class.java)
                intent.putExtra(COMMENT_ID, commentId)
                startActivity(intent)
            }
        }

    }

    override fun fitNotch(topPadding: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        StatusBarUtils.setStatusBar(this, R.color.white)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_report)
        // Must come before initData, since loadReasons reports back through showReason on this
        // view.
        presenter.attachView(this)
        initView()
        initViewClick()
        initData()
    }

    private fun initView() {
        mAdapter = CommentReportAdapter(this)
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@CommentReportActivity)
            isNestedScrollingEnabled = false
            // Zero durations make item updates appear immediately.
            itemAnimator.apply {
                addDuration = 0
                changeDuration = 0
                moveDuration = 0
                removeDuration = 0
            }
            (itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
            }

            addItemDecoration(DividerItemDecoration(
                ResourceUtils.getDimensionPixelSize(this@CommentReportActivity, R.dimen.most_divider_size),
                ResourceUtils.getColor(this@CommentReportActivity, R.color.gl_divider_1),
                ResourceUtils.getDimensionPixelSize(this@CommentReportActivity, R.dimen.dimen_16),
                ResourceUtils.getDimensionPixelSize(this@CommentReportActivity, R.dimen.dimen_16),
                0,
                true, false))
        }
    }

    private fun initViewClick() {
        mAdapter.setItemClicker { _, data, _ ->

            if (data.reason == resources.getString(R.string.other_reason)) {
                // Only the item matching the "other" reason string shows or hides the input box;
                // other items just refresh the submit state.
                binding.inputContainer.visibility = if (data.checked) View.VISIBLE else View.GONE
            }
            binding.submitReport.isEnabled = submitReportEnable()
        }
        binding.submitReport.setOnClickListener {

            // Typed text is sent only while the input box is shown; otherwise an empty string goes
            // with the reasons, so hidden leftover text is never submitted.
            presenter.submit(mCommentId, mAdapter.getReason(),
                if (binding.inputContainer.visibility == View.VISIBLE) binding.input.text.toString() else "")
        }
        binding.input.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                s?.let {
                    // Shows a count such as "37/200"; the count turns red only at exactly 200
                    // characters.
                    binding.inputCount.text = it.length.toString() + "/" + 200
                    if (it.length == 200) {
                        binding.inputCount.setTextColor(resources.getColor(R.color.gl_red_gradient_2))
                    } else {
                        binding.inputCount.setTextColor(resources.getColor(R.color.gl_light_grey))
                    }
                }
                binding.submitReport.isEnabled = submitReportEnable()
            }
        })
    }

    /**
     * Enabled when any item other than the "other" reason is checked, or the "other" item is
     * checked and the input is non-empty.
     */
    private fun submitReportEnable(): Boolean {
        // 是否选中的是其他选项，且存在输入内容
        val otherInputEnabled = mAdapter.getItems().any {
            it.reason == resources.getString(R.string.other_reason) && it.checked &&
                binding.input.text.toString().isNotEmpty()
        }
        val list = mAdapter.getItems().filter { it.reason != resources.getString(R.string.other_reason) }
        // 是否选中了其他选项以外的任一选项
        val inputValid = list.any { it.checked }

        // 存在一个有效输入值即可
        return otherInputEnabled || inputValid
    }

    private fun initData() {
        presenter.queryReason()
    }

    override fun showReason(reason: MutableList<NewsReportList>) {
        if (reason.isNotEmpty()) {
            // The input box starts visible only if the last reason is checked. An empty list
            // leaves the adapter and the box unchanged.
            if (reason[reason.size - 1].checked) {
                binding.inputContainer.visibility = View.VISIBLE
            } else {
                binding.inputContainer.visibility = View.GONE
            }

            mAdapter.setItems(reason)
        }
    }

    override fun submitSuccess() {
        showToast(getString(R.string.comment_report_success), duration = 0)
        finish()
    }

    override fun submitError(msg: String) {
        showToast(msg)
    }


    override fun onDestroy() {
        // Detached before super so the presenter stops calling into a destroyed view.
        presenter.detachView()
        super.onDestroy()
    }
}
