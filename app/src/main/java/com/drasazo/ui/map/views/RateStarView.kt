/*
 * Displays a five-star row plus a numeric score from a rating given in tenths of a star.
 */
package com.drasazo.ui.map.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cmbchina.car.R
import java.text.DecimalFormat

class RateStarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val starViewList: List<ImageView>
    private val starTv: TextView
    /**
     * Formats the score with exactly one decimal, using the default locale's symbols. The field is
     * public, so callers can swap the pattern.
     */
    var df = DecimalFormat("0.0")

    init {
        LayoutInflater.from(context).inflate(R.layout.map_part_rate_start, this)
        starViewList = listOf(
                findViewById(R.id.star_1)
                , findViewById(R.id.star_2)
                , findViewById(R.id.star_3)
                , findViewById(R.id.star_4)
                , findViewById(R.id.star_5)
        )

        starTv = findViewById(R.id.tv_star)
    }


    fun setRate(integer: Int?) {
        // Null hides the whole view, and a later non-null rate makes it visible again
        // here.
        if (integer == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // A rate of 37 gives three full stars, a half star at index 3 and an empty star at index
        // 4, with score 3.7. Any nonzero remainder shows as a half star, so 31 also gets one.
        // Rates of 50 or more fill all five.
        val starCount = integer / 10
        val hasHalfStar = integer % 10 > 0

        starViewList.forEachIndexed { index, view ->
            when {
                index < starCount -> view.setImageResource(R.mipmap.rate_star_full)
                index == starCount && hasHalfStar ->
                    view.setImageResource(R.mipmap.rate_star_half)
                else -> view.setImageResource(R.mipmap.rate_star_empty)
            }
        }
        val finalRate = df.format(integer / 10f)
        starTv.text = context.getString(R.string.map_star_score, finalRate)
    }
}
