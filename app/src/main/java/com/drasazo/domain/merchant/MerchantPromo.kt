/*
 * A promotion's image with its text; neither may be null.
 */
package com.drasazo.domain.merchant

data class MerchantPromo(val image: String, val text: String)
