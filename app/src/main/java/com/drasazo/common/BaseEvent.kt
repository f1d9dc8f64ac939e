/*
 * Base type for events sent over the default EventBus. Its companion checks registration first, so
 * repeated register or unregister calls are skipped.
 */
package com.drasazo.common

import org.greenrobot.eventbus.EventBus

abstract class BaseEvent(val eventId: String) {
	companion object {
		fun register(any: Any) {
			if (isRegistered(any)) {
				return
			}
			EventBus.getDefault().register(any)
		}

		fun unregister(any: Any) {
			if (!isRegistered(any)) {
				return
			}
			EventBus.getDefault().unregister(any)
		}

		fun isRegistered(any: Any): Boolean {
			return EventBus.getDefault().isRegistered(any)
		}
	}
}
