package com.drasazo.graphql;

/**
 * 平台类型
 */

public enum PlatformType {
  /**
   * 原生平台
   */
  NATIVE("NATIVE"),

  RN("RN"),

  H5("H5"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PlatformType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Unmatched or null input, including any case mismatch, returns $UNKNOWN instead of throwing.
   */
  public static PlatformType safeValueOf(String rawValue) {
    for (PlatformType value : PlatformType.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
