package com.drasazo.domain.orders

/**
 * The order tabs; value is the server's order category.
 */
enum class OrderGroup(val value: String) {
    ALL("ALL"), UNPAID("UNPAID"), UNUSED("UNUSED"), RESERVED("RESERVED")
}
