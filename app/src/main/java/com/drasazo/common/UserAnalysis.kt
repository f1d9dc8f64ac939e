/*
 * Sends page views, clicks, location updates and custom events to the ITracker registered under
 * the behavior-tracker key. The tracker is fetched again from ServiceManager with the application
 * context on every call. Most methods add a WidgetNo or other fields before sending. The cast
 * fails if that service is missing or has another type.
 */
package com.drasazo.common

import android.content.Context
import com.drasazo.core.ITracker
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager

/**
 * 用户行为分析
 *
 */
object UserAnalysis {

	/**
	 * Writes WidgetNo into the caller's own map, so a map that is passed in gets changed. A
	 * default map is created fresh for each call.
	 */
	fun pageShown(context: Context, name: String, id: String, params: MutableMap<String, Any> = mutableMapOf()) {
		(ServiceManager.getService(context.applicationContext, ServiceKey.BEHAVIOR_TRACKER.key) as ITracker).apply {
			params["WidgetNo"] = id
			this.pageView(name, params)
		}
	}

	fun clickUnload(context: Context, clickUnload: TrackEvent?, params: Map<String, Any> = emptyMap()) {
		if (clickUnload == null) {
			return
		}
		// Copies the params, so the caller's map is left unchanged, unlike in pageShown.
		val data = params.toMutableMap()
		(ServiceManager.getService(context.applicationContext, ServiceKey.BEHAVIOR_TRACKER.key) as ITracker).apply {
			data["WidgetNo"] = clickUnload.widgetNo
			data["action"] = clickUnload.action
			// Shares the ClickUnload event name with click; only this one adds action.
			this.trackEvent("ClickUnload", data)
		}
	}

	fun click(context: Context, name: String, params: Map<String, Any> = emptyMap()) {
		val data = params.toMutableMap()
		(ServiceManager.getService(context.applicationContext, ServiceKey.BEHAVIOR_TRACKER.key) as ITracker).apply {
			data["WidgetNo"] = name
			this.trackEvent("ClickUnload", data)
		}
	}

	fun trackLocation(context: Context, page: String?, latitude: Double, longitude: Double) {
		// Page names that are null, empty or only whitespace are dropped without tracking.
		if (page.isNullOrBlank()) {
			return
		}
		(ServiceManager.getService(context.applicationContext, ServiceKey.BEHAVIOR_TRACKER.key) as ITracker).apply {
			// Coordinates are sent as strings made by Double.toString, so 31.5 becomes "31.5".
			this.trackEvent("UpdateLocation",
					mapOf("siteName" to page, "lat" to latitude.toString(), "lon" to longitude.toString())
			)
		}
	}

	/**
	 * Passes params through unchanged under the caller's own event name, with no WidgetNo added.
	 */
	fun track(context: Context, name: String, params: MutableMap<String, Any> = mutableMapOf()) {
		(ServiceManager.getService(context.applicationContext, ServiceKey.BEHAVIOR_TRACKER.key) as ITracker).apply {
			this.trackEvent(name, params)
		}
	}
}
