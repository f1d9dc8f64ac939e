/*
 * Enumerates coupon states, each keeping the exact string that rawValue() writes into inputs and
 * that safeValueOf matches.
 */
package com.drasazo.graphql;

/**
 * Coupon status
 */
 
public enum CouponStatus {
  USABLE("USABLE"), 

  USED("USED"), 

  EXPIRED("EXPIRED"), 

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CouponStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The lookup is linear and case-sensitive, so "USED" gives USED, while "used" or null gives
   * $UNKNOWN.
   */
  public static CouponStatus safeValueOf(String value) {
    for (CouponStatus e : CouponStatus.values()) {
      if (e.rawValue.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
