/*
 * A tag's text with its text and background colours, none nullable.
 */
package com.drasazo.domain.merchant

data class MerchantTags(val textColor: String, val backgroundColor: String, val text: String)
