/*
 * Enumerates reminder kinds by raw wire string, with a $UNKNOWN fallback.
 */
package com.drasazo.graphql;

/**
 * 提醒种类
 */
public enum ReminderType {
    /**
     * 单图 提醒
     */
    SINGLE_IMG_REMINDER("SINGLE_IMG_REMINDER"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String value;
    ReminderType(String value) {
        this.value = value;
    }

    public String rawValue() {
        return value;
    }

    /**
     * Scans values() for an exact raw-value match; any unmatched string, including null, yields
     * $UNKNOWN rather than an exception.
     */
    public static ReminderType safeValueOf(String value) {
        for (ReminderType enumValue : ReminderType.values()) {
            if (enumValue.value.equals(value)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
