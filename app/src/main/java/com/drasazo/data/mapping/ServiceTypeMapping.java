/*
 * Holds a lookup array from Scene ordinal to a branch number, filled once when the class loads. A
 * switch can use it to branch on the number instead of the constant itself.
 */
package com.drasazo.data.mapping;

import kotlin.Metadata;
import com.drasazo.domain.common.Scene;

@Metadata(mv = {1, 1, 13})
public final class ServiceTypeMapping {

    // Maps each ServiceType ordinal to its branch index for switch statements.
    public static final int[] $SwitchMap$com$drasazo$domain$common$ServiceType = new int[Scene.values().length];

    static {
        // These five Scene constants get 1 to 5. Any other Scene keeps Java's default of 0.
        $SwitchMap$com$drasazo$domain$common$ServiceType[Scene.BEAUTY.ordinal()] = 1;
        $SwitchMap$com$drasazo$domain$common$ServiceType[Scene.FILLING_STATION.ordinal()] = 2;
        $SwitchMap$com$drasazo$domain$common$ServiceType[Scene.RESERPARK.ordinal()] = 3;
        $SwitchMap$com$drasazo$domain$common$ServiceType[Scene.PARK.ordinal()] = 4;
        $SwitchMap$com$drasazo$domain$common$ServiceType[Scene.MAINTENANCE.ordinal()] = 5;
    }
}
