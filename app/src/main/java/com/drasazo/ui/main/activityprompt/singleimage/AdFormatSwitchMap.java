package com.drasazo.ui.main.activityprompt.singleimage;

import kotlin.Metadata;

import com.drasazo.domain.ads.AdActionType;

// Maps AdActionType ordinals to switch case labels.
@Metadata(mv = {1, 1, 13})
public final class AdFormatSwitchMap {
    // H5 maps to 1 and NATIVE to 2; any other AdActionType keeps 0 and matches no case.
    public static final int[] $SwitchMap$com$drasazo$domain$ads$AdActionType = new int[AdActionType.values().length];

    static {
        $SwitchMap$com$drasazo$domain$ads$AdActionType[AdActionType.H5.ordinal()] = 1;
        $SwitchMap$com$drasazo$domain$ads$AdActionType[AdActionType.NATIVE.ordinal()] = 2;
    }
}
