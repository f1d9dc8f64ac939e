package com.drasazo.data.mapping;

import c.m_2;
import com.drasazo.domain.common.ServiceType;

/**
 * Values start at 1, so any constant not listed below keeps Java's default 0 and falls to the
 * default branch.
 */
@m_2(a = {1, 1, 13})
public final class ServiceTypeMapping {

    // Maps each ServiceType ordinal to its branch index for switch statements.
    public static final int[] $SwitchMap$com$drasazo$domain$common$ServiceType = new int[ServiceType.values().length];

    static {
        $SwitchMap$com$drasazo$domain$common$ServiceType[ServiceType.BEAUTY.ordinal()] = 1;
        $SwitchMap$com$drasazo$domain$common$ServiceType[ServiceType.FILLING_STATION.ordinal()] = 2;
        $SwitchMap$com$drasazo$domain$common$ServiceType[ServiceType.RESERPARK.ordinal()] = 3;
        $SwitchMap$com$drasazo$domain$common$ServiceType[ServiceType.PARK.ordinal()] = 4;
        $SwitchMap$com$drasazo$domain$common$ServiceType[ServiceType.MAINTENANCE.ordinal()] = 5;
    }
}
