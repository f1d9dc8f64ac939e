/*
 * Gives SINGLE_IMAGE the case label 1; every other AdType keeps 0, which matches no case.
 */
package com.drasazo.ui.main;

import kotlin.Metadata;

import com.drasazo.domain.ads.AdType;

// Maps AdType ordinals to switch case labels.
@Metadata(mv = {1, 1, 13})
public final class AdTypeSwitchMap {
    // The length follows AdType's constant count.
    public static final int[] $SwitchMap$com$drasazo$domain$ads$AdType = new int[AdType.values().length];

    static {
        $SwitchMap$com$drasazo$domain$ads$AdType[AdType.SINGLE_IMAGE.ordinal()] = 1;
    }
}
