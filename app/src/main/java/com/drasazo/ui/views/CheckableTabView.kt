/*
 * A frame that acts as a tab. Clicking checks it, and checking enables the label, optionally bolds
 * it and shows the indicator image. The child views are found only after inflation, so label and
 * style changes made before then do nothing. The listener hears only real state changes.
 */
package com.drasazo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.AppResources
import com.drasazo.util.ViewUtils

class CheckableTabView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet), Checkable {

    private var tabLabel:TextView? = null
    private var tabIndicator:ImageView? = null

    private var checked:Boolean=false
    private var checkListener: ((View, Boolean) -> Unit)? = null

    private var boldTextWhenChecked = false

    init {
        val array = context.obtainStyledAttributes(attributeSet, AppResources.Styleable.CheckableTabView)
        array.apply {
            // Index 0 is the first attribute of the styleable; if it is absent, the text is not
            // bolded.
            boldTextWhenChecked = getBoolean(0, false)
        }.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tabLabel = findViewById<TextView>(R.id.tab_view_text)
        tabIndicator = findViewById<ImageView>(R.id.tab_view_indicator)
        setOnClickListener { toggle() }
    }

    fun setLabel(label:String) {
        tabLabel?.setText(label)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        // This only goes from unchecked to checked, so clicking a checked tab leaves it checked,
        // like a radio button; unchecking needs setChecked(false).
        if (!checked)
            setChecked(!checked)
    }

    override fun setChecked(check:Boolean) {
        // Returning early on the same state means that calling setChecked(true) twice notifies the
        // listener only once.
        if (checked == check) return

        checked = check

        tabLabel?.isEnabled = checked
        tabLabel?.apply {
            ViewUtils.setTextBold(this, boldTextWhenChecked && checked)
        }
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab does not change size
        // when toggled.
        tabIndicator?.visibility = if (checked) View.VISIBLE else View.INVISIBLE

        checkListener?.invoke(this, checked)
    }

    fun setCheckChangedListener(listener: ((View, Boolean) -> Unit)?) {
        checkListener = listener
    }
}
