/*
 * A fuel price and its type, both text and either may be null.
 */
package com.drasazo.domain.merchant

data class OilPrice(val price: String?, val type: String?)
