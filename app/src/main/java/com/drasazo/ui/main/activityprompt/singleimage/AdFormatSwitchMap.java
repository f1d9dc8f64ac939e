package com.drasazo.ui.main.activityprompt.singleimage;

import c.m_2;

import com.drasazo.domain.ads.AdFormat;

// Maps AdFormat ordinals to switch case labels.
@m_2(a = {1, 1, 13})
public final class AdFormatSwitchMap {
    // H5 maps to 1 and NATIVE to 2; any other AdFormat keeps 0 and matches no case.
    public static final int[] $SwitchMap$com$drasazo$domain$ads$AdFormat = new int[AdFormat.values().length];

    static {
        $SwitchMap$com$drasazo$domain$ads$AdFormat[AdFormat.H5.ordinal()] = 1;
        $SwitchMap$com$drasazo$domain$ads$AdFormat[AdFormat.NATIVE.ordinal()] = 2;
    }
}
