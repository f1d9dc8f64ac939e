/*
 * Pairs each visibility constant with an identical raw string, which rawValue() returns.
 */
package com.drasazo.graphql;

/**
 * 显示/隐藏
 */

public enum Visibility {
  /**
   * 公开的
   */
  PUBLIC("PUBLIC"),

  PRIVATE("PRIVATE"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Visibility(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }
}
