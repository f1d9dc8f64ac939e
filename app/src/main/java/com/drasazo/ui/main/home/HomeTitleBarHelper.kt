package com.drasazo.ui.main.home

import android.content.Context
import android.content.Intent
import android.view.View
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.common.shortCityName
import com.drasazo.core.ILocationManager
import com.drasazo.databinding.HomeTitleBarBinding
import com.drasazo.ui.location.SelectCityActivity
import com.drasazo.ui.main.animateBackground
import com.drasazo.ui.main.animateBackgroundTint
import com.drasazo.ui.main.animateImageTint
import com.drasazo.ui.main.animateTextColor
import com.drasazo.ui.main.setBackgroundTint
import com.drasazo.ui.search.SearchActivity
import com.drasazo.util.ResourceUtils
import com.drasazo.util.onClick
import com.drasazo.util.setNotchPadding
import com.drasazo.webview.WebViewRouter

/**
 * Colours are resolved once here, so a theme or configuration change needs a new helper to pick up
 * new values.
 */
class HomeTitleBarHelper(private val baseActivity: BaseActivity, private val binding: HomeTitleBarBinding,
                         private val locationManager: ILocationManager) {

    private val context: Context = binding.root.context
    private val white = ResourceUtils.getColor(context,R.color.white)
    private val searchViewBackground = ResourceUtils.getColor(context,R.color.white_with_alpha)
    private val searchViewBackgroundNormal = ResourceUtils.getColor(context,R.color.gl_background_2)
    private val titleBackground = ResourceUtils.getColor(context,R.color.white_transparent)
    private val titleTextColor = ResourceUtils.getColor(context,R.color.gl_text_main)

    fun initTitleBar(notchPadding: Int) {
        with(binding.homeSearchView.searchViewBox) {
            searchHint = this@HomeTitleBarHelper.context.getString(R.string.home_search_hint)
            // Typing is disabled in the home box, so a tap goes to the query clicker below, which
            // opens SearchActivity.
            enableSearch = false
        }
        //添加沉浸栏
        binding.root.setNotchPadding(notchPadding)
        binding.homeSearchView.searchViewBox.setQueryClicker {
            UserAnalysis.clickUnload(context, TrackEvent("main002002", "search"))
            baseActivity.startActivity(Intent(baseActivity, SearchActivity::class.java))
        }
        if (!"false".toBoolean()) {
            binding.homeScanner.visibility = View.GONE
        }
        binding.homeLocationContainer.onClick{
            baseActivity.startActivity( SelectCityActivity.getLocationChooser(baseActivity, true))
        }
        binding.flMessageCount.onClick{
            val pageUrl = context.getString(R.string.url_notification)
            UserAnalysis.click(context, "main002004")
            WebViewRouter.openPath(context, pageUrl)
        }
        // Sets the same starting tint that animateTitleBar uses as its first colour, so the bar
        // matches before any scroll.
        binding.homeSearchView.root.apply {
            setBackgroundTint(searchViewBackground)
        }

        // A null city name shows as an empty label.
        updateSelectedCity(locationManager.getCurrentCity().cityName ?: "")
    }

    /**
     * Each pair goes from its first colour to its second: white icons and text on the transparent
     * bar, then main text colour on a white bar.
     */
    fun animateTitleBar(offset: Float) {
        binding.root.animateBackground(offset, titleBackground, white)
        binding.homeSearchView.root.animateBackgroundTint(offset, searchViewBackground,
            searchViewBackgroundNormal
        )
        binding.homeLocationLabel.animateTextColor(offset, white, titleTextColor)

        binding.homeLocationIcon.animateImageTint(offset, white, titleTextColor)

        binding.homeScanner.animateImageTint(offset, white, titleTextColor)
    }

    fun updateSelectedCity(city: String) {
        binding.homeLocationLabel.text = shortCityName(context, city)
    }

    fun showMessageCount(count: String) {
        binding.messageCount.visibility = View.VISIBLE
        binding.messageCount.text = count
    }

    fun showNoMessage() {
        binding.messageCount.visibility = View.GONE
    }

    /**
     * The white icon is used when isTop is true, matching the white text colours at the start of
     * animateTitleBar.
     */
    fun setMessageBackground(isTop: Boolean) {
        binding.messageIcon.setImageResource(if (isTop) R.mipmap.message_white else R.mipmap.message)
    }
}
