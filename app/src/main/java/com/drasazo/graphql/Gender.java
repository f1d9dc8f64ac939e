package com.drasazo.graphql;

/**
 * 性别
 */

public enum Gender {
  MALE("MALE"),

  FEMALE("FEMALE"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Gender(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is exact and case-sensitive. Any other string, including null, maps to $UNKNOWN.
   */
  public static Gender safeValueOf(String rawValue) {
    for (Gender value : Gender.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
