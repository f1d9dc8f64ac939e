/*
 * Builds a styled Android Dialog with a title, an optional content body and one or two buttons,
 * configured through chained setters. Each setter stores a value on the instance and returns it
 * for chaining; build() then inflates a layout, applies the stored texts and colours, and wires
 * the click listeners. The click lambdas read the clicker fields and the cancelable flag when a
 * click happens, so setter calls made after build() still change click behaviour. Texts and
 * colours are copied into the views at build time only.
 */
package com.drasazo.ui.views

import android.app.Dialog
import android.content.Context
import android.support.annotation.ColorInt
import android.support.annotation.StringRes
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.util.ResourceUtils

/**
 *    desc  : 弹窗配置
 */
class DialogParam(private val context: Context){
    private var title:String?=null
    private var content:String?=null
    private var cancelable = true//默认可以取消
    //按钮
    private var hasNegativeBtn = false
    private var positiveBtnText:CharSequence = ""
    @ColorInt private var positiveBtnColor:Int = 0
    private var negativeBtnText:CharSequence = ""
    @ColorInt private var negativeBtnColor:Int = 0

    /**
     * Each handler receives the dialog it belongs to. A null handler means the button only
     * dismisses the dialog, and only when cancelable is true.
     */
    private var positiveBtnClicker:((Dialog)->Unit)?=null
    private var negativeBtnClicker:((Dialog)->Unit)?=null
    private var cancelableClicker:((Dialog)->Unit)?=null

    init {
        // Default labels and colours come from resources. The button setters overwrite only the
        // text, so the colours always keep these values.
        positiveBtnText = context.getString(R.string.btn_ok)
        negativeBtnText = context.getString(R.string.btn_cancel)
        positiveBtnColor = ResourceUtils.getColor(context, R.color.gl_orange_7)
        negativeBtnColor = ResourceUtils.getColor(context, R.color.gl_text_sub)
    }

    fun setTitle(@StringRes textResId: Int):DialogParam{
        // Resolves the string through the context, then delegates to the String overload.
        return setTitle(context.getString(textResId))
    }

    fun setTitle(title:String?):DialogParam{
        this.title = title
        return this
    }

    fun setNegativeBtn(text: CharSequence, clicker:((Dialog)->Unit)?):DialogParam{
        // Calling this is the only way to make the negative button and its divider visible.
        // Without it, build() sets both to GONE.
        hasNegativeBtn = true
        negativeBtnText = text
        negativeBtnClicker = clicker
        return this
    }

    fun setNegativeBtn(@StringRes textResId: Int, clicker: ((Dialog)->Unit)? = null):DialogParam{
        return setNegativeBtn(context.getString(textResId), clicker)
    }

    fun setPositiveBtn(text: CharSequence, clicker:((Dialog)->Unit)?):DialogParam{
        // The positive button is always shown, so this setter changes only its label and handler.
        positiveBtnText = text
        positiveBtnClicker = clicker
        return this
    }

    fun setPositiveBtn(@StringRes textResId: Int, clicker:((Dialog)->Unit)?):DialogParam{
        return setPositiveBtn(context.getString(textResId), clicker)
    }



    fun build(): Dialog {
        // A new Dialog is created on every call, so one DialogParam can produce several
        // independent dialogs.
        val dialog = Dialog(context, R.style.custom_dialog)

        //view body
        val mBody: View
        // A non-null content selects the layout with a content text view. Otherwise the title-only
        // layout is used, and it must still provide the title, divider and both button ids.
        if (content != null) {
            mBody = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null)
            val tvContent = mBody.findViewById<TextView>(R.id.tv_content)
            tvContent.text = content
        } else {
            mBody = LayoutInflater.from(context).inflate(R.layout.custom_title_dialog_layout, null)
        }
        val tvTitle = mBody.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title

        val btnDivider = mBody.findViewById<View>(R.id.btn_divider)
        val negativeBtn = mBody.findViewById<TextView>(R.id.negative_btn)
        if (hasNegativeBtn) {
            btnDivider.visibility = View.VISIBLE
            negativeBtn.visibility = View.VISIBLE
            negativeBtn.setTextColor(negativeBtnColor)
            negativeBtn.text = negativeBtnText
            negativeBtn.setOnClickListener {
                negativeBtnClicker?.invoke(dialog)
                // When cancelable is false, the handler has to dismiss the dialog itself.
                if (cancelable) {
                    dialog.dismiss()
                }
            }
        } else {
            btnDivider.visibility = View.GONE
            negativeBtn.visibility = View.GONE
        }
        //positive btn
        val positiveBtn = mBody.findViewById<TextView>(R.id.positive_btn)
        positiveBtn.setTextColor(positiveBtnColor)
        positiveBtn.text = positiveBtnText
        positiveBtn.setOnClickListener {
            positiveBtnClicker?.invoke(dialog)
            if (cancelable) {
                dialog.dismiss()
            }
        }
        dialog.setContentView(mBody)
        // This controls back-press cancellation. The cancel listener fires on cancel, not on the
        // dismiss() calls made by the buttons.
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener {
            cancelableClicker?.invoke(dialog)
        }
        return dialog
    }


}
