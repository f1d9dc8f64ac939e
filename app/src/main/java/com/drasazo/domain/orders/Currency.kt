/*
 * The order currencies; each value equals the constant's name.
 */
package com.drasazo.domain.orders

enum class Currency(val value: String) {
    CNY("CNY"), USD("USD")
}
