/*
 * Enumerates service categories by raw wire string, with $UNKNOWN as the fallback for strings not
 * listed.
 */
package com.drasazo.graphql;

/**
 * 服务种类
 */
public enum ServiceCategory {
    /**
     * 加油站
     */
    FILLING_STATION("FILLING_STATION"),
    /**
     * 停车场
     */
    PARK("PARK"),
    /**
     * 预约停车场
     */
    RESERPARK("RESERPARK"),
    /**
     * 维修保养 4s店
     */
    MAINTENANCE("MAINTENANCE"),
    /**
     * 洗车
     */
    BEAUTY("BEAUTY"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String value;
    ServiceCategory(String value) {
        this.value = value;
    }

    public String rawValue() {
        return value;
    }

    /**
     * Linear exact match on the raw value, returning $UNKNOWN instead of throwing as valueOf
     * would. For example, "PARK" returns PARK, while "park" returns $UNKNOWN.
     */
    public static ServiceCategory safeValueOf(String value) {
        for (ServiceCategory enumValue : ServiceCategory.values()) {
            if (enumValue.value.equals(value)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}
