package com.drasazo.graphql;

/**
 * 方案种类
 */
public enum ProgramType {
    /**
     * 推荐方案
     */
    RECOMMEND_PROGRAM("RECOMMEND_PROGRAM"),
    /**
     * 最新方案
     */
    NEWEST_PROGRAM("NEWEST_PROGRAM"),
    /**
     * 普通方案
     */
    NORMAL_PROGRAM("NORMAL_PROGRAM"),
    /**
     * Auto generated constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String value;
    ProgramType(String value) {
        this.value = value;
    }

    /**
     * The string sent over the wire. It is identical to the constant's name.
     */
    public String rawValue() {
        return value;
    }
}
