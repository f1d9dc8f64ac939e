package com.drasazo.common

import android.app.Activity
import android.app.Dialog
import com.drasazo.ui.views.DialogParam

object DialogHelper {
    /**
     * A dialog with [title] and a positive button; the negative button only when [negative] is
     * given. Either button closes the dialog after its callback.
     */
    fun createDialog(
        activity: Activity,
        title: String,
        positive: String,
        negative: String? = null,
        onPositive: ((Dialog) -> Unit)? = null,
        onNegative: ((Dialog) -> Unit)? = null
    ): Dialog {
        val param = DialogParam(activity)
            .setTitle(title)
            .setPositiveBtn(positive, onPositive)
        if (negative != null) {
            param.setNegativeBtn(negative, onNegative)
        }
        return param.build()
    }
}
