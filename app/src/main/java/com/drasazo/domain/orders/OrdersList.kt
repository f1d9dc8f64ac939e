/*
 * One page of orders plus whether more pages remain.
 */
package com.drasazo.domain.orders

data class OrdersList(val hasMore: Boolean, val orders: List<Order>)
