package com.drasazo.graphql;

/**
 * 素材类型
 */

public enum MediaType {
  /**
   * 图片
   */
  IMAGE("IMAGE"),

  VIDEO("VIDEO"),

  GIF("GIF"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Never throws: unmatched or null raw values fall back to $UNKNOWN, so callers must handle that
   * constant.
   */
  public static MediaType safeValueOf(String rawValue) {
    for (MediaType value : MediaType.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
