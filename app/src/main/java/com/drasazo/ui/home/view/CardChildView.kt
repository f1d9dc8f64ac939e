/*
 * A circular counter widget inflates a layout holding a count, a count label and a name. It fills
 * the label and name once from XML attributes, and afterwards callers change only the count text
 * and the name's visibility.
 */
package com.drasazo.ui.home.view

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.AppResources

class CardChildView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val peccancyCount: TextView
    private val peccancyCountName: TextView
    private val peccancyName: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_main_circle_view, this)
        peccancyCount = findViewById(R.id.peccancy_count)
        peccancyCountName = findViewById(R.id.peccancy_count_label)
        peccancyName = findViewById(R.id.peccancy_name)

        // Without XML attributes, the label and name keep whatever the layout defines. Index 0
        // feeds the name and index 1 feeds the label, and the typed array is recycled after both
        // reads.
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(attrs,
                    AppResources.Styleable.cardChildView)
            val carTipContent: String? = typeArray.getString(0)
            val peccancyCountLabelTitle: String? = typeArray.getString(1)
            peccancyName.text = carTipContent
            peccancyCountName.text = peccancyCountLabelTitle
            typeArray.recycle()
        }
    }

    fun setTextContet(content: String?) {
        peccancyCount.text = content
    }

    fun setCarTipContentVisible(flag: Boolean) {
        // GONE rather than INVISIBLE, so the layout reflows when the name is hidden.
        peccancyName.visibility = if (flag) View.VISIBLE else View.GONE
    }

}
