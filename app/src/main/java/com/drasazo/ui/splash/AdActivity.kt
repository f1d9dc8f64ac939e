/*
 * Shows a full-screen ad image passed in the start intent and opens the ad's link in a web view
 * when the image is tapped. It moves on to the main screen when the user skips, presses back or a
 * short countdown ends. onCreate starts the timer before it reads the ad, so when the ad is
 * missing the activity finishes and the delayed timer task sees isFinishing and does nothing.
 * Navigation depends on both jumpMainFlag and isForeground: a jump requested while the activity is
 * hidden is kept, and onResume carries it out.
 */
package com.drasazo.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.common.AdModel
import com.drasazo.common.ImageLoader
import com.drasazo.common.Logger
import com.drasazo.core.IRouter
import com.drasazo.di.Injectable
import com.drasazo.webview.WebViewRouter
import java.util.concurrent.TimeUnit

class AdActivity : BaseActivity(), Injectable {

  lateinit var imageLoader: ImageLoader
  lateinit var routerManager: IRouter

  private lateinit var adImage: ImageView
  private lateinit var skipTv: TextView

  private val handler = Handler()
  private var countDownTimer: CountDownTimer? = null

  // Set once a jump to the main page has been requested
  private var jumpMainFlag = false

  override fun isPreHomePage() = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.ad_activity)
    adImage = findViewById(R.id.img_ad)
    skipTv = findViewById(R.id.tv_skip)

    initTimer()
    initView()
  }

  override fun onResume() {
    super.onResume()
    // Passing false means that resuming alone never navigates. It only completes a jump that was
    // requested while the activity was not in the foreground, for example when the countdown ended
    // while the ad's web page was open.
    jumpToMain(false)
  }

  private fun initView() {
    val adModel = intent?.getSerializableExtra(KEY_AD_IMAGE_MODEL) as? AdModel

    if (adModel == null) {
      Logger.e("AdActivity get image model is null!!")
      finish()
      return
    }

    imageLoader.load(adImage, adModel.imageUrl)

    adImage.setOnClickListener {
      startActivity(WebViewRouter.getNormalIntent(this, adModel.jumpUrl))
    }

    findViewById<View>(R.id.skip_container).setOnClickListener { jumpToMain() }
  }

  /**
   * Back never returns to the previous screen; like the skip button, it moves on to the main page.
   */
  override fun onBackPressed() {
    jumpToMain()
  }

  private fun initTimer() {
    handler.postDelayed({
      if (isFinishing) return@postDelayed

      skipTv.visibility = View.VISIBLE

      countDownTimer = object : CountDownTimer(SECONDS_3, SECONDS_1) {

        override fun onFinish() {
          setCountDownTxt(0)
          jumpToMain()
        }

        override fun onTick(millisUntilFinished: Long) {
          // toSeconds truncates, so the extra 200 ms in SECONDS_3 makes the first tick read 3
          // (about 3200 ms left) instead of 2 (2999 ms left).
          val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()
          setCountDownTxt(seconds)
        }
      }
      countDownTimer?.start()
    }, TIME_DELAY_COUNT)
  }

  private fun setCountDownTxt(leftTime: Int) {
    val labelStr = resources.getString(R.string.ad_count_down_skip, leftTime.toString())
    skipTv.text = labelStr
  }

  override fun onDestroy() {
    super.onDestroy()
    handler.removeCallbacksAndMessages(null)
    countDownTimer?.cancel()
  }

  private fun jumpToMain(force: Boolean = true) {
    if (force) {
      jumpMainFlag = true
    }

    if (isForeground && jumpMainFlag) {
      startActivity(routerManager.getMainIntent(this))
      finish()
    }
  }

  companion object {
    private const val KEY_AD_IMAGE_MODEL = "key_ad_image_model"
    private val TIME_DELAY_COUNT = 200L
    val SECONDS_3 = 3_000L + TIME_DELAY_COUNT
    val SECONDS_1 = TimeUnit.SECONDS.toMillis(1)

    fun getStartIntent(context: Context, adModel: AdModel): Intent {
      val intent = Intent()
      intent.setClassName(context.packageName, AdActivity::class.java.name)
      intent.putExtra(KEY_AD_IMAGE_MODEL, adModel)
      return intent
    }
  }
}
