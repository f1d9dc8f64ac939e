/*
 * One page of home merchants; hasMore tells whether more can follow.
 */
package com.drasazo.domain.merchant

data class HomeMerchantsList(val hasMore: Boolean, val list: List<HomeMerchantItem>)
