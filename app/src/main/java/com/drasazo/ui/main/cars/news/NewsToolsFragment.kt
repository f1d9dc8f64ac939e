/*
 * Drives the like, comment and share toolbar under a news item, passing taps to an injected
 * presenter and showing the like state and counts it reports back. The item comes from the
 * fragment arguments. The view is attached to the presenter in onViewCreated and detached in
 * onDestroyView. The like and share controls start disabled and are turned back on when the
 * presenter reports a like count, a login result or an error. Both ways of opening the comment
 * dialog share mTempInput, so unsent text survives between openings and is cleared once a send
 * reports type 1.
 */
package com.drasazo.ui.main.cars.news

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.base.BaseFragment
import com.drasazo.common.ImageLoader
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.common.loadImageGifFit
import com.drasazo.databinding.CarNewsToolsFragmentBinding
import com.drasazo.domain.news.NewsItem
import com.drasazo.di.Injectable
import com.drasazo.ui.main.cars.news.comment.NewsCommentDialogFragment
import javax.inject.Inject

class NewsToolsFragment : BaseFragment(), Injectable, NewsToolsContract.View {

    @Inject
    lateinit var mNewsToolsPresenter: NewsToolsContract.Presenter

    /**
     * Read only on first use. The cast throws if INFO_ID was not stored in the arguments as a
     * NewsItem.
     */
    private val mInfo: NewsItem by lazy { arguments?.getSerializable(INFO_ID) as NewsItem }
    /**
     * The last known like state and count, handed back to the presenter on every like tap so it
     * can work out the next state.
     */
    private var mCurrentLike = false
    private var mCurrentCommentCount = 0// 当前评论数
    private var mCurrentLikeCount = 0
    /**
     * Draft text kept while the dialog is closed and passed back in the next time it opens.
     */
    private var mTempInput = ""// 临时存储输入框的文字

    lateinit var binding: CarNewsToolsFragmentBinding
    lateinit var imageLoader: ImageLoader


    companion object {

        const val INFO_ID = "info_id"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.car_news_tools_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNewsToolsPresenter.attachView(this)

        imageLoader = ImageLoader(activity!!)

        // Controls stay off until the presenter's first answer. The icon is first drawn from the
        // item's own isLike with no animation.
        setLikeEnable(false)
        binding.share.isEnabled = false
        setLikeStatus(mInfo.isLike, false)

        initClick()
        initData()
    }

    private fun initData() {
        mNewsToolsPresenter.queryInfoInformation(mInfo.id)
    }

    fun refresh() {
        mNewsToolsPresenter.queryInfoInformation(mInfo.id)
    }

    private fun initClick() {
        binding.likeContainer.setOnClickListener {
            // 点赞区域
            likeClick()
        }
        binding.likeGif.setOnClickListener {
            // 点赞按钮
            likeClick()
        }
        binding.share.setOnClickListener {
            // 分享
            mNewsToolsPresenter.shareClick(activity as BaseActivity)
        }
        // Tapping the comment area opens the dialog directly with false. The input field instead
        // goes through checkLogin and opens it with true in inputLoginSuccess.
        binding.commentContainer.setOnClickListener {

            val trackEvent = TrackEvent("newsdetail003001", "leaveComment")
            UserAnalysis.clickUnload(getFragmentContext(), trackEvent)

            // 打开评论输入框
            NewsCommentDialogFragment.start(childFragmentManager, false, mInfo.id, mTempInput,
                    { sendType ->

                        // 评论内容发送成功之后清空之前保存的文本
                        if (sendType == 1) mTempInput = ""

                    }, { content ->

                // 自动保存输入框的内容
                mTempInput = content

            }, {
                // The third callback queries the item again so the shown counts catch up.
                refresh()
            })
        }
        binding.input.setOnClickListener {
            // 检查登录后输入评论
            mNewsToolsPresenter.checkLogin(activity as BaseActivity)
        }
    }

    override fun inputLoginSuccess() {
        // 登录成功后打开评论输入框
        NewsCommentDialogFragment.start(childFragmentManager, true, mInfo.id, mTempInput, { sendType ->

            // 评论内容发送成功之后清空之前保存的文本
            if (sendType == 1) mTempInput = ""

        }, { content ->

            // 自动保存输入框的内容
            mTempInput = content

        }, {
            refresh()
        })
    }

    /**
     * 处理点赞事件
     */
    private fun likeClick() {
        // Disabling the like views before the request stops repeated taps from sending overlapping
        // like requests. A presenter callback enables them again.
        setLikeEnable(false)
        mNewsToolsPresenter.likeClick(baseActivity()!!, mCurrentLikeCount, mCurrentLike)
    }

    /**
     * 登录结果返回
     */
    override fun loginResult(isSuccess: Boolean, count: Int, currentLike: Boolean) {
        setLikeEnable(true)
        binding.share.isEnabled = true
        if (isSuccess) {
            // On success, the count and like state from the login flow are carried into a fresh
            // query for this item.
            mNewsToolsPresenter.queryInfoInformationForLoginResult(baseActivity()!!, mInfo.id, count, currentLike)
        }
    }

    override fun showErrorMessage(error: String) {
        setLikeEnable(true)
        binding.share.isEnabled = true
        // An empty message still re-enables the controls but shows no toast.
        if (error.isNotEmpty()) {
            baseActivity()?.showToast(error)
        }
    }

    override fun clickLikeCountStatus(isLike: Boolean, count: Int) {
        setLikeEnable(true)
        binding.share.isEnabled = true
        mCurrentLikeCount = count
        binding.likeCount.text = setCount(count)
        // Passing false shows the static selected icon with no animation. setLikeCountStatus below
        // passes true, which plays the gif.
        setLikeStatus(isLike, false)
    }

    /**
     * 设置点赞数量
     */
    override fun setLikeCountStatus(isLike: Boolean, count: Int) {
        setLikeEnable(true)
        binding.share.isEnabled = true
        mCurrentLikeCount = count
        binding.likeCount.text = setCount(count)
        setLikeStatus(isLike, true)
    }

    override fun setCommentCount(count: Int) {
        mCurrentCommentCount = count
        binding.commentCount.text = setCount(mCurrentCommentCount)
    }

    /**
     * 设置喜欢的动图状态
     */
    private fun setLikeStatus(isLike: Boolean, isClick: Boolean) {
        mCurrentLike = isLike
        if (isLike) {
            // 设置点赞图片
            startGif(isClick)
        } else {
            // 设置未点赞图片
            binding.likeGif.visibility = View.INVISIBLE
            binding.like.visibility = View.VISIBLE
            binding.like.setImageResource(R.mipmap.ic_like_normal)
        }
    }

    /**
     * 开始播放gif动图
     */
    private fun startGif(isUse: Boolean) {
        if (isUse) {
            binding.likeGif.loadImageGifFit(R.mipmap.news_like, 1)
            // The gif starts loading first and is swapped in 100 ms later, so the static icon
            // stays visible in the meantime.
            binding.like.postDelayed({
                // 延迟切换为显示动图
                binding.likeGif.visibility = View.VISIBLE
                binding.like.visibility = View.INVISIBLE
            }, 100)
        } else {
            // 设置已点赞图片
            binding.like.setImageResource(R.mipmap.ic_like_selected)
        }
    }

    /**
     * 设置控件按钮是否允许点击
     */
    private fun setLikeEnable(isEnable: Boolean) {
        // Covers only the like views. Callers toggle the share button separately.
        binding.likeGif.isEnabled = isEnable
        binding.like.isEnabled = isEnable
    }

    /**
     * 设置评论数量/点赞数量
     * 超过999时显示最大值文案
     */
    private fun setCount(count: Int): String {
        // For example, 1000 shows the max-count string, 0 or a negative count shows blank, and 42
        // shows "42".
        return if (count > 999) {
            resources.getString(R.string.news_max_count)
        } else if (count <= 0) {
            ""
        } else {
            count.toString()
        }
    }

    override fun onDestroyView() {
        // Detaching before super keeps the presenter from calling into the binding after the view
        // is gone.
        mNewsToolsPresenter.detachView()
        super.onDestroyView()
    }

}
