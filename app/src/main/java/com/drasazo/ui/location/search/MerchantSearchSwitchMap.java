package com.drasazo.ui.location.search;

import kotlin.Metadata;

import com.drasazo.domain.search.SearchType;

// Maps SearchType ordinals to switch case labels.
@Metadata(mv = {1, 1, 13})
public final class MerchantSearchSwitchMap {
    // Sized to every SearchType constant; constants other than MERCHANT keep the default 0, which
    // matches no case.
    public static final int[] $SwitchMap$com$drasazo$domain$search$SearchType = new int[SearchType.values().length];

    static {
        $SwitchMap$com$drasazo$domain$search$SearchType[SearchType.MERCHANT.ordinal()] = 1;
    }
}
