/*
 * Receiver of a chosen sex string and of the confirm click.
 */
package com.drasazo.ui.views.popup

interface SexPickCallback {
    fun selectConfirmClick()

    fun setSex(sexStr: String)
}
