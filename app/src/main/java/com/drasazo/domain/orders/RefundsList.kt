/*
 * One page of refunds plus whether more pages remain.
 */
package com.drasazo.domain.orders

data class RefundsList(val hasMore: Boolean, val refunds: List<RefundItem>)
