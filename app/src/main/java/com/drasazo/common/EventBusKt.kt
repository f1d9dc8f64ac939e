package com.drasazo.common

import com.drasazo.common.EventBus

/**
 * Delivered to subscribers added through BaseEvent.register.
 */
fun BaseEvent.post() {
	EventBus.getDefault().post(this)
}
