/*
 * Shows the profile tab and routes its taps to other screens. onViewCreated inflates one order
 * shortcut per createOrderItems entry, wires every click and attaches the presenter. onResume, and
 * showing the tab again, call loadProfile, and the presenter answers through the View methods.
 * showUserInfo and showLoginBefore set the isLogin flag that withLogin reads, so login-gated taps
 * depend on the last answer.
 */
package com.drasazo.ui.main.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseFragment
import com.drasazo.common.ImageLoader
import com.drasazo.common.UserAnalysis
import com.drasazo.core.user.UserInfo
import com.drasazo.databinding.ProfileFragmentBinding
import com.drasazo.databinding.ProfileOrderItemBinding
import com.drasazo.di.Injectable
import com.drasazo.ui.coupons.CouponsListActivity
import com.drasazo.ui.feedback.FeedbackEditorActivity
import com.drasazo.ui.main.factory.OrderItem
import com.drasazo.ui.main.factory.createOrderItems
import com.drasazo.ui.main.injectors.ProfileContract
import com.drasazo.ui.orders.OrderListType
import com.drasazo.ui.orders.OrdersListActivity
import com.drasazo.ui.personinfo.PersonInfoActivity
import com.drasazo.ui.user.SettingsActivity
import com.drasazo.webview.WebViewRouter
import javax.inject.Inject

/**
 * The profile tab of the main screen: user header, order shortcuts with their counts, coupons,
 * feedback, customer service, messages and settings. Pages that need a user ask for login first.
 */
class ProfileFragment : BaseFragment(), Injectable, ProfileContract.View {

    @Inject
    lateinit var presenter: ProfileContract.Presenter

    private lateinit var binding: ProfileFragmentBinding

    /**
     * Pairs each order shortcut's model with its inflated row, in createOrderItems order;
     * updateOrdersSummary walks this list to set the badges.
     */
    private val orderItems = mutableListOf<Pair<OrderItem, ProfileOrderItemBinding>>()

    /**
     * Empty until showCustomService stores a link; hideCustomService hides the button but keeps
     * the last link.
     */
    private var customServiceUrl = ""

    /**
     * Starts false, so gated taps ask for login until showUserInfo runs.
     */
    private var isLogin = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inflater = LayoutInflater.from(view.context)
        createOrderItems(view.context).forEach { item ->
            val itemBinding = ProfileOrderItemBinding.inflate(inflater, binding.ordersTypeList.ordersTypeContainer, true)
            itemBinding.orderTypeIcon.setImageDrawable(item.icon)
            itemBinding.orderTypeLabel.text = item.label
            itemBinding.root.setOnClickListener {
                // The tap is tracked before the login check, so it counts even if login is then
                // declined.
                UserAnalysis.clickUnload(view.context, item.trackEvent)
                withLogin { startActivity(item.intent) }
            }
            orderItems.add(item to itemBinding)
        }
        binding.ordersTypeList.ordersTitle.setOnClickListener {
            withLogin { startActivity(Intent(activity, OrdersListActivity::class.java)) }
        }
        binding.profileHeader.root.setOnClickListener {
            withLogin { startActivity(Intent(activity, PersonInfoActivity::class.java)) }
        }
        binding.coupons.root.setOnClickListener {
            withLogin { startActivity(Intent(activity, CouponsListActivity::class.java)) }
        }
        binding.titleBar.settingsIcon.setOnClickListener {
            startActivity(Intent(activity, SettingsActivity::class.java))
        }
        binding.titleBar.messageCountFrame.setOnClickListener {
            withLogin { WebViewRouter.openPath(view.context, getString(R.string.url_notification)) }
        }
        binding.servicesList.feedbackButton.setOnClickListener {
            withLogin { startActivity(Intent(activity, FeedbackEditorActivity::class.java)) }
        }
        binding.servicesList.serviceNumberButton.setOnClickListener {
            // No login is needed here; the link is whatever showCustomService stored last.
            WebViewRouter.openUrl(view.context, customServiceUrl)
        }
        // The presenter is attached only after all listeners are set, and before the first
        // onResume loads data.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadProfile()
    }

    /**
     * The main screen hides and shows its tabs, so coming back to this one reloads it too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The isResumed check skips a hidden-to-shown change that comes before resume, where
        // onResume loads anyway, and one that comes while paused.
        if (!hidden && isResumed) presenter.loadProfile()
    }

    override fun onDestroyView() {
        // Detached first, while the binding still refers to live views.
        presenter.detachView()
        super.onDestroyView()
    }

    private fun withLogin(action: () -> Unit) {
        // When logged in, the action runs at once. Otherwise the activity is asked for login and
        // the action runs only on a true result; without a base activity, nothing happens.
        if (isLogin) action()
        else baseActivity()?.requestLoginResult(true) { if (it) action() }
    }

    override fun showUserInfo(user: UserInfo) {
        isLogin = true
        with(binding.profileHeader) {
            loginBefore.visibility = View.GONE
            detailInfo.visibility = View.VISIBLE
            nickName.text = user.nickName
            phoneNumber.text = user.userName
            // A null head image URL becomes an empty string. The current picture, or the default
            // image when there is none, is passed as the third argument.
            ImageLoader(root.context).load(accountProfileImage, user.headImgUrl ?: "",
                    accountProfileImage.drawable ?: root.context.getDrawable(R.mipmap.default_user_image))
        }
    }

    override fun showLoginBefore() {
        isLogin = false
        with(binding.profileHeader) {
            loginBefore.visibility = View.VISIBLE
            detailInfo.visibility = View.GONE
            accountProfileImage.setImageResource(R.mipmap.default_user_image)
        }
    }

    override fun updateOrdersSummary(summary: Map<OrderListType, String>) {
        orderItems.forEach { (item, itemBinding) ->
            item.summary = summary.entries.firstOrNull { it.key.type == item.type }?.value
            // No count, or none, hides the badge.
            itemBinding.tabSummary.text = item.summary ?: ""
            itemBinding.tabSummary.visibility =
                    if (item.summary.isNullOrBlank() || item.summary == "0") View.GONE else View.VISIBLE
        }
    }

    override fun showCouponCount(count: Int) {
        binding.coupons.couponCountLabel.text = count.toString()
        // The label is set even for zero, but the group shows only for a positive count: 2 shows
        // it and 0 hides it.
        binding.coupons.couponCountGroup.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun showMessageCount(count: String) {
        // Shows whatever string the presenter passes; there is no zero check here.
        binding.titleBar.messageCount.visibility = View.VISIBLE
        binding.titleBar.messageCount.text = count
    }

    override fun showNoMessage() {
        binding.titleBar.messageCount.visibility = View.GONE
    }

    override fun showCustomService(url: String) {
        customServiceUrl = url
        binding.servicesList.callServiceGroup.visibility = View.VISIBLE
    }

    override fun hideCustomService() {
        binding.servicesList.callServiceGroup.visibility = View.GONE
    }
}
