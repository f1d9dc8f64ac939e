/*
 * Adapts a (View) -> Unit lambda to View.OnClickListener and passes each clicked view to it.
 */
package com.drasazo.ui.main.factory

import android.view.View

class FunctionClickListener(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        handler(v)
    }
}
