/*
 * Fills, once at class initialization, a table indexed by CouponItemStatus ordinal: USABLE becomes
 * 1, USED 2, EXPIRED 3, and every other status stays 0.
 */
package com.drasazo.ui.coupons;

import com.drasazo.domain.coupons.CouponItemStatus;

import kotlin.Metadata;

/**
 * Ordinal lookup table for switches over {@link CouponItemStatus}.
 */
@Metadata(mv = {1, 1, 13})
public final class CouponStatusSwitchMap {
  // Length follows values().length, so any added status gets a slot automatically.
  public static final int[] $SwitchMap$com$drasazo$domain$coupon$CouponItemStatus =
      new int[CouponItemStatus.values().length];

  static {
    $SwitchMap$com$drasazo$domain$coupon$CouponItemStatus[CouponItemStatus.USABLE.ordinal()] = 1;
    $SwitchMap$com$drasazo$domain$coupon$CouponItemStatus[CouponItemStatus.USED.ordinal()] = 2;
    $SwitchMap$com$drasazo$domain$coupon$CouponItemStatus[CouponItemStatus.EXPIRED.ordinal()] = 3;
  }
}
