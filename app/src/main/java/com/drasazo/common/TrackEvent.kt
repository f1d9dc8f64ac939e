package com.drasazo.common

/**
 * A tracked widget and the action its tap stands for.
 */
class TrackEvent(val widgetNo: String, val action: String)

typealias Tracker = TrackEvent
