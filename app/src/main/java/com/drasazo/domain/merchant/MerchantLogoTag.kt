/*
 * A logo tag's text with its text and background colours, each nullable.
 */
package com.drasazo.domain.merchant

data class MerchantLogoTag(val textColor: String?, val backgroundColor: String?, val text: String?)
