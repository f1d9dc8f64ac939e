/*
 * Enumerates currency codes, each keeping its wire string, which rawValue() returns.
 */
package com.drasazo.graphql;

/**
 * Currency
 */
 
public enum Currency {
  CNY("CNY"), 

  USD("USD"), 

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Currency(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * "CNY" gives CNY, while lower-case codes, unlisted codes and null all fall back to $UNKNOWN.
   */
  public static Currency safeValueOf(String value) {
    for (Currency e : Currency.values()) {
      if (e.rawValue.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
