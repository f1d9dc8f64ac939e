/*
 * Enumerates online states, each keeping its exact wire string, which rawValue() returns.
 */
package com.drasazo.graphql;

/**
 * Online Status
 */
 
public enum OnlineStatus {
  OFFLINE("OFFLINE"), 

  ONLINE("ONLINE"), 

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OnlineStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matches value exactly against each raw string, and unmatched text or null returns $UNKNOWN
   * instead of throwing.
   */
  public static OnlineStatus safeValueOf(String value) {
    for (OnlineStatus e : OnlineStatus.values()) {
      if (e.rawValue.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
