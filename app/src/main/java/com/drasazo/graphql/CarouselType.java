/*
 * Maps carousel type strings to constants and back. The raw value of each constant equals its own
 * name.
 */
package com.drasazo.graphql;

/**
 * 条幅类型
 */

public enum CarouselType {
  /**
   * 单显
   */
  SINGLE("SINGLE"),

  SWIPE("SWIPE"),

  LIST("LIST"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CarouselType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is exact and case-sensitive, so "swipe" or null falls through to $UNKNOWN.
   */
  public static CarouselType safeValueOf(String rawValue) {
    for (CarouselType value : CarouselType.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
