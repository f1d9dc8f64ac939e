/*
 * Enumerates ad placements, each keeping its exact wire string, which rawValue() returns.
 */
package com.drasazo.graphql;

/**
 * Ad Slot
 */
 
public enum AdSlot {
  WARM_PACKAGE("WARM_PACKAGE"), 

  STARTUP_AD("STARTUP_AD"), 

  HOME_LABEL("HOME_LABEL"), 

  HOME_BANNER("HOME_BANNER"), 

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AdSlot(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Scans every constant case-sensitively, so "HOME_BANNER" gives HOME_BANNER, while
   * "home_banner", any unlisted name or null gives $UNKNOWN.
   */
  public static AdSlot safeValueOf(String value) {
    for (AdSlot e : AdSlot.values()) {
      if (e.rawValue.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
