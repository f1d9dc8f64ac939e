package com.drasazo.domain.orders

/**
 * What an order bought, named as the server's VoucherType.
 */
enum class OrdersItemType { CASH_VOUCHER, RESERVATION }
