package com.drasazo.domain.orders

/**
 * A refund's state, named as the server's TransactionStatus.
 */
enum class RefundStatus { COMMITTED, SUCCESSFUL, FAILURE }
