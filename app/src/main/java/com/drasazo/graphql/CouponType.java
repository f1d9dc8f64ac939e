/*
 * Enumerates coupon kinds, each keeping its exact wire string, which rawValue() returns.
 */
package com.drasazo.graphql;

/**
 * Coupon Type
 */
 
public enum CouponType {
  CASH("CASH"), 

  DISCOUNT("DISCOUNT"), 

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CouponType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Returns the constant whose raw string exactly equals value, and any other input, null
   * included, becomes $UNKNOWN.
   */
  public static CouponType safeValueOf(String value) {
    for (CouponType e : CouponType.values()) {
      if (e.rawValue.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
