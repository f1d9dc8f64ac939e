/*
 * Shows a bubble label above the map centre. The label holds either a place name, part of which
 * can be tinted, or a no-merchant message. setPoiName cancels any pending timer and then does one
 * of three things: shows the name at once, hides the bubble, or shows the no-merchant text and
 * starts a two-second timer. When the timer fires, the bubble either changes to the place name
 * through a 200 ms ChangeBounds transition on the container or, unless the message is the
 * no_city_merchant text, hides. The listener from setCallBackListener gets true once that
 * transition ends, and false on the immediate paths or a timer error.
 */
package com.drasazo.ui.map.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.transition.ChangeBounds
import android.support.transition.Transition
import android.support.transition.TransitionManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import com.cmbchina.car.R
import com.drasazo.base.TransitionEndListener
import com.drasazo.databinding.MapMyLocationBubbleBinding
import com.drasazo.util.applyTextStyle
import com.drasazo.util.getColorCompat
import com.drasazo.util.transIOToUI
import java.util.concurrent.TimeUnit

class CenterLocationBubbleView(context: Context, attrs : AttributeSet?) : LinearLayout(context ,attrs) {

    val binding  : MapMyLocationBubbleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context)
            , R.layout.map_my_location_bubble, this, true)

    private var animationCallBack : ((Boolean) -> Unit)? = null
    /**
     * Holds the pending two-second timer so that a newer setPoiName call can cancel it before it
     * swaps the text.
     */
    private var animationDisposable : Disposable? = null

    init {
        binding.tvBubble.applyTextStyle(false)
    }

    fun setCallBackListener(animationListener: (Boolean)->Unit) {
        animationCallBack = animationListener
    }

    /**
     * 设置气泡展示文字或隐藏气泡
     * [poiName] 正在服务的门店名或附近城市名
     * [poiColorName] 命中服务的门店名
     * [noMerchant] 暂无门店服务文字
     * [noMerchant] 不为空时启动气泡动画
     */
    @Synchronized
    fun setPoiName(poiName : String , poiColorName : String , noMerchant : String) {
        animationDisposable?.dispose()
        when {
            noMerchant.isEmpty() && poiName.isNotEmpty() -> {
                changePartialTextColor(poiName, poiColorName)
                setBubbleViewVisible(true)
                animationCallBack?.invoke(false)
            }
            // The no-merchant message wins over poiName whenever it is non-empty; poiName is kept
            // only as the text the timer switches to afterwards.
            noMerchant.isNotEmpty() -> {
                binding.tvBubble.text = noMerchant
                setBubbleViewVisible(true)
                startBubbleAnimation(noMerchant , poiName)
            }
            else -> {
                setBubbleViewVisible(false)
                animationCallBack?.invoke(false)
            }
        }
    }

    private fun changePartialTextColor(poiName: String, poiColorName: String) {
        if (poiColorName.isNotEmpty()) {
            // The tint begins one character after the start of the has_merchant match and ends
            // before the last three characters, so a 10-character name matching at index 2 is
            // tinted at indices 3 to 6. With no match, indexOf returns -1, so the tint starts at
            // 0.
            val poiStart = poiName.indexOf(context.getString(R.string.has_merchant)) + 1
            val poiEnd = poiName.length - 3

            val span = SpannableString(poiName)
            val orangeColor = context.getColorCompat(R.color.gl_orange_5)
            span.setSpan(ForegroundColorSpan(orangeColor), poiStart, poiEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvBubble.text = span
        } else {
            binding.tvBubble.text = poiName
        }
    }

    private fun setBubbleViewVisible(visible : Boolean) {
        binding.tvBubble.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.triangle.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        // INVISIBLE rather than GONE keeps the bubble's space in the layout, so hiding it does not
        // shift neighbouring views.
        if (!visible) { binding.tvBubble.text = "" }
    }

    @Synchronized
    private fun startBubbleAnimation(noMerchant: String, poiName: String){
        animationDisposable?.dispose()

        // Flowable.timer emits once after two seconds. doFinally clears the field on completion,
        // error or disposal, so a finished timer is not disposed again.
        animationDisposable = Flowable.timer(2 , TimeUnit.SECONDS )
                .transIOToUI()
                .doFinally(object : Action {
                    override fun run() {
                        animationDisposable?.dispose()
                        animationDisposable = null
                    }
                }).subscribe({
                    val layoutTransition = ChangeBounds()
                    layoutTransition.duration = 200
                    layoutTransition.addListener(object: TransitionEndListener(){
                        override fun onTransitionEnd(transition: Transition) {
                            animationCallBack?.invoke(true)
                        }
                    })

                    if (poiName.isNotEmpty()) {
                        binding.container.clearAnimation()

                        TransitionManager.beginDelayedTransition(binding.container , layoutTransition)
                        binding.tvBubble.text = poiName


                    } else if (noMerchant != context.getString(R.string.no_city_merchant))
                        setBubbleViewVisible(false)
                } , {
                    animationCallBack?.invoke(false)
                })

    }

}
