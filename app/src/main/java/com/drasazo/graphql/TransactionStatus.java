/*
 * Maps transaction states to their raw wire strings, with $UNKNOWN covering any raw string not
 * listed.
 */
package com.drasazo.graphql;

public enum TransactionStatus {
    /**
     * 已提交
     */
    COMMITTED("COMMITTED"),
    /**
     * 已成功
     */
    SUCCESSFUL("SUCCESSFUL"),
    /**
     * 已失败
     */
    FAILURE("FAILURE"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String value;
    TransactionStatus(String value) {
        this.value = value;
    }

    public String rawValue() {
        return value;
    }

    /**
     * Returns the constant whose raw value equals the argument exactly, or $UNKNOWN otherwise;
     * null also gives $UNKNOWN.
     */
    public static TransactionStatus safeValueOf(String value) {
        for (TransactionStatus enumValue : TransactionStatus.values()) {
            if (enumValue.value.equals(value)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
