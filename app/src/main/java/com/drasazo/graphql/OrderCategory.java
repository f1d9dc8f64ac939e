package com.drasazo.graphql;

/**
 * 订单类别
 */
public enum OrderCategory {
    /**
     * 全部状态
     */
    ALL("ALL"),
    /**
     * 未支付
     */
    UNPAID("UNPAID"),
    /**
     * 已预定
     */
    RESERVED("RESERVED"),
    /**
     * 未使用
     */
    UNUSED("UNUSED"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String value;
    OrderCategory(String value) {
        this.value = value;
    }

    /**
     * The string sent over the wire. It equals the constant's name for every status.
     */
    public String rawValue() {
        return value;
    }
}
