package com.drasazo.view.dialog

/**
 * A dialog that can be queued and shown by DialogManager.
 */
interface DialogShowContract {
    fun show()
}
