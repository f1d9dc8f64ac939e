package com.drasazo.ui.coupons;

import com.drasazo.domain.coupon.CouponStatus;

import kotlin.Metadata;

/**
 * Ordinal lookup table for switches over {@link CouponStatus}.
 */
@Metadata(mv = {1, 1, 13})
public final class CouponStatusSwitchMap {
  // Maps each status ordinal to a case number: USABLE 1, USED 2, EXPIRED 3. Other statuses read 0,
  // which is the default branch.
  public static final int[] $SwitchMap$com$drasazo$domain$coupon$CouponStatus =
      new int[CouponStatus.values().length];

  static {
    $SwitchMap$com$drasazo$domain$coupon$CouponStatus[CouponStatus.USABLE.ordinal()] = 1;
    $SwitchMap$com$drasazo$domain$coupon$CouponStatus[CouponStatus.USED.ordinal()] = 2;
    $SwitchMap$com$drasazo$domain$coupon$CouponStatus[CouponStatus.EXPIRED.ordinal()] = 3;
  }
}
