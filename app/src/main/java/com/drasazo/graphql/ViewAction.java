/*
 * Names the click actions a view can trigger, each tied to a lower-camel-case raw string, plus a
 * $UNKNOWN fallback.
 */
package com.drasazo.graphql;

/**
 * 前端View
 * 点击响应动作类型
 */
public enum ViewAction {
    /**
     * 显示红包
     */
    VIEWREDPACKET("viewRedpacket"),
    /**
     * 显示卡券列表
     */
    VIEWCOUPONLIST("viewCouponlist"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String value;
    ViewAction(String value) {
        this.value = value;
    }

    public String rawValue() {
        return value;
    }

    /**
     * Compares against raw values, not constant names: "viewRedpacket" gives VIEWREDPACKET, but
     * "VIEWREDPACKET" gives $UNKNOWN.
     */
    public static ViewAction safeValueOf(String value) {
        for (ViewAction enumValue : ViewAction.values()) {
            if (enumValue.value.equals(value)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
