/*
 * Controls the add-car tip banner's visibility and forwards its clicks. Two entry points,
 * automatic and tab-switch, show the banner only while the close flag for the current login state
 * is unset, and hide it otherwise. The flags are set and cleared only by the public setters. The
 * close button hides the banner and notifies the close listener without touching either flag.
 */
package com.drasazo.ui.main.dashboard

import android.view.View
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.databinding.AddCarTipBinding
import com.drasazo.ui.main.MainActivity
import com.drasazo.util.throttleClick
import com.drasazo.util.setVisible

typealias Callback = () -> Unit

class MainAddCarHelper(
  private val activity: MainActivity,
  private val binding: AddCarTipBinding
) {

  // 登录前和登录后分别记录关闭标志
  private var closeFlagBeforeLogin: Boolean = false
  private var closeFlagAfterLogin: Boolean = false
  /**
   * Both listeners stay null until set, and clicks made before that do nothing.
   */
  private var onClickListener: Callback? = null
  private var onCloseListener: Callback? = null
  //判断加车按钮是不是第一次刷新，用于埋点
  private var previousVisibility: Int = View.GONE

  init {
    binding.addCarTipText.setVisible()
    initViewOnClickListener()
  }

  private fun initViewOnClickListener() {
    binding.closeButton.setOnClickListener {
      manualOperateCloseView()
      UserAnalysis.clickUnload(activity, TrackEvent("vehiclesc001002", "close")) //埋点
    }
    binding.rootLayout.throttleClick(3000L) {
      onClickListener?.invoke()
    }
  }

  /**
   * 由程序触发的加车banner的显示
   */
  fun setAddCarInfoIsVisibleByAuto(isVisible: Boolean, isLogin: Boolean) {

    if (isVisible) {
      when {
        // Only the flag matching isLogin is checked: logged in with closeFlagAfterLogin false
        // shows the banner even if closeFlagBeforeLogin is true.
        !closeFlagAfterLogin && isLogin -> showCarInfoTip()
        !closeFlagBeforeLogin && !isLogin -> showCarInfoTip()
        else -> hideCarInfoTip()
      }

    } else {
      hideCarInfoTip()
    }
  }

  /**
   * 由tab切换触发的加车banner的显示
   */
  fun setAddCarInfoIsVisibleByTab(isVisible: Boolean, isLogin: Boolean) {

    if (isVisible) {
      when {
        !closeFlagAfterLogin && isLogin -> {
          // The display event is logged only when the previous tab call or manual close left the
          // banner GONE, so repeated visible calls log once; the automatic path never updates
          // previousVisibility.
          if (previousVisibility == View.GONE) {
            UserAnalysis.click(activity, "ShowVehicleShortCut") //用户登录显示小辅助车
          }
          showCarInfoTip()
        }
        !closeFlagBeforeLogin && !isLogin -> showCarInfoTip()
        else -> hideCarInfoTip()
      }
    } else {
      hideCarInfoTip()
    }

    previousVisibility = binding.rootLayout.visibility
  }

  private fun manualOperateCloseView() {
    // The close listener runs before the banner is hidden and before previousVisibility is
    // refreshed.
    onCloseListener?.invoke()
    hideCarInfoTip()

    // 设置为上次显示
    previousVisibility = binding.rootLayout.visibility
  }

  private fun showCarInfoTip() {
    binding.rootLayout.visibility = View.VISIBLE
  }

  private fun hideCarInfoTip() {
    binding.rootLayout.visibility = View.GONE
  }

  /**
   * 清除关闭标志
   */
  fun clearViewCloseFlag() {
    // 登录前后的关闭标志都清零
    closeFlagBeforeLogin = false
    closeFlagAfterLogin = false
  }

  fun setCloseFlagBeforeLogin() {
    closeFlagBeforeLogin = true
  }

  fun setCloseFlagAfterLogin() {
    closeFlagAfterLogin = true
  }

  fun setCloseListener(closeListener: Callback) {
    onCloseListener = closeListener
  }

  fun setOnClickListener(clickListener: Callback) {
    onClickListener = clickListener
  }

}
