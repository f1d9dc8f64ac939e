/*
 * Lists the praise states that BizDataInput sends, plus a $UNKNOWN fallback, each with its raw
 * wire string.
 */
package com.drasazo.graphql;

/**
 * 点赞、踩
 */
public enum PraiseStatus {
    /**
     * 点赞
     */
    PRAISED("PRAISED"),
    /**
     * 取消点赞、踩
     */
    NOT_PRAISE("NOT_PRAISE"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String value;
    PraiseStatus(String value) {
        this.value = value;
    }

    public String rawValue() {
        return value;
    }

    /**
     * Matches by raw value, case-sensitively; "praised" or null both return $UNKNOWN.
     */
    public static PraiseStatus safeValueOf(String value) {
        for (PraiseStatus enumValue : PraiseStatus.values()) {
            if (enumValue.value.equals(value)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
