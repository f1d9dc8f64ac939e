/*
 * Lets any BaseEvent publish itself to subscribers on the default EventBus.
 */
package com.drasazo.common

import org.greenrobot.eventbus.EventBus

fun BaseEvent.post() {
	EventBus.getDefault().post(this)
}
