package com.drasazo.graphql;

/**
 * 订单状态
 */

public enum OrderStatus {
  /**
   * 新创建
   */
  CREATED("CREATED"),

  COMPLETED("COMPLETED"),

  CANCELED("CANCELED"),

  UNPAID("UNPAID"),

  REFUNDING("REFUNDING"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan with an exact, case-sensitive match. Unrecognised or null input yields $UNKNOWN
   * rather than an exception.
   */
  public static OrderStatus safeValueOf(String rawValue) {
    for (OrderStatus value : OrderStatus.values()) {
      if (value.rawValue.equals(rawValue)) {
        return value;
      }
    }
    return $UNKNOWN;
  }
}
