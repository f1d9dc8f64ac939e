package com.drasazo.core

/**
 * View ids a dialog layout for DialogController may carry.
 */
object ResourceIds {
    object ViewIds {
        val confirm = R.id.confirm
        val cancel = R.id.cancel
        val vertical = R.id.vertical
        val dialog_title = R.id.dialog_title
        val dialog_content = R.id.dialog_content
    }
}
