/*
 * Enumerates client kinds, each keeping its exact wire string, which rawValue() returns.
 */
package com.drasazo.graphql;

/**
 * Client type
 */
 
public enum ClientType {
  WEB("WEB"), 

  RN("RN"), 

  NATIVE("NATIVE"), 

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ClientType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Needs an exact, case-sensitive match, so null or an unlisted name such as "IOS" maps to
   * $UNKNOWN.
   */
  public static ClientType safeValueOf(String value) {
    for (ClientType e : ClientType.values()) {
      if (e.rawValue.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
