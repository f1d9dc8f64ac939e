package com.drasazo.graphql;

/**
 * Coupon status
 */
 
public enum CouponStatus2 {
  USABLE("USABLE"), 

  USED("USED"), 

  EXPIRED("EXPIRED"), 

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CouponStatus2(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Maps server text back to a constant; null or unrecognised text gives $UNKNOWN, so callers
   * never receive null.
   */
  public static CouponStatus2 safeValueOf(String value) {
    for (CouponStatus2 e : CouponStatus2.values()) {
      if (e.rawValue.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
