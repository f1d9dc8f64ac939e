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

  public String getValue() {
    return rawValue;
  }

  /**
   * Returns $UNKNOWN for null or any text that matches no constant, never null.
   */
  public static ClientType fromValue(String value) {
    for (ClientType e : ClientType.values()) {
      if (e.rawValue.equals(value)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
