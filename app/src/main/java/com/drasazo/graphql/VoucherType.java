/*
 * Enumerates voucher kinds by raw wire string, with $UNKNOWN for anything not listed.
 */
package com.drasazo.graphql;

/**
 * 代金券类型
 */
public enum VoucherType {
    /**
     * 现金抵用券
     */
    CASH_VOUCHER("CASH_VOUCHER"),
    /**
     * 预约抵用券
     */
    RESERVATION("RESERVATION"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String value;
    VoucherType(String value) {
        this.value = value;
    }

    public String rawValue() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup over values(). For example, "RESERVATION" returns RESERVATION,
     * while "reservation" or null fall back to $UNKNOWN.
     */
    public static VoucherType safeValueOf(String value) {
        for (VoucherType enumValue : VoucherType.values()) {
            if (enumValue.value.equals(value)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
