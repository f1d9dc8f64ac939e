/*
 * Passes a summary failure to the throwable's handler extension, then returns an empty map so the
 * stream completes without counts.
 */
package com.drasazo.domain.orders

import com.drasazo.common.handler
import io.reactivex.functions.Function

object SummaryErrorHandler : Function<Throwable, Map<OrderGroup, String>> {
  override fun apply(t: Throwable): Map<OrderGroup, String> {
    t.handler()
    return mapOf()
  }
}
