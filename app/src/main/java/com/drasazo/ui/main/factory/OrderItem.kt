package com.drasazo.ui.main.factory

import android.content.Intent
import android.graphics.drawable.Drawable
import com.drasazo.common.TrackEvent

/**
 * One order shortcut of the profile tab. [type] keys the order count shown as [summary]; [intent]
 * opens its list.
 */
open class OrderItem(
        val type: String?,
        val label: String,
        val icon: Drawable?,
        var summary: String?,
        val intent: Intent,
        val trackEvent: TrackEvent
)
