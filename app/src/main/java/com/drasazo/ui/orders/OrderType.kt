/*
 * Resolves a type string to its OrderListType, returning ALL when nothing matches.
 */
package com.drasazo.ui.orders

fun getOrderType(type: String?): OrderListType {
    for (value in OrderListType.values()) {
        if (type == value.type) return value
    }
    return OrderListType.ALL
}
