/*
 * Process-wide singleton that shows the next queued dialog wrapper's presenter each time over() is
 * called.
 */
package com.drasazo.dialog.controller

import java.util.concurrent.ConcurrentLinkedQueue

class DialogManager private constructor() {

    @Volatile
    private var showing = false

    private val dialogQueue = ConcurrentLinkedQueue<DialogWrapper>()

    @Synchronized
    private fun checkAndDispatch() {
        // With an empty queue nothing is shown and showing stays false. A polled entry with a null
        // presenter is consumed without being shown.
        dialogQueue.poll()?.apply {
            presenter?.run {
                showing = true
                show()
            }
        }
    }

    @Synchronized
    fun over() {
        showing = false
        checkAndDispatch()
    }

    private object DialogHolder {
        val instance = DialogManager()
    }

    companion object {
        val INSTANCE = DialogHolder.instance
    }
}
