/*
 * Receiver of three choices: delete, report or cancel.
 */
package com.drasazo.ui.views.popup

interface CommentPopupListener {
    fun onDelete()

    fun onReport()

    fun onCancel()
}
