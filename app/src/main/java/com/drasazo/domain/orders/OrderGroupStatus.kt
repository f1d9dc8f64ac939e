package com.drasazo.domain.orders

/**
 * An order's state, named as the server's OrderStatus.
 */
enum class OrderGroupStatus { CREATED, COMPLETED, CANCELED, UNPAID, REFUNDING }
