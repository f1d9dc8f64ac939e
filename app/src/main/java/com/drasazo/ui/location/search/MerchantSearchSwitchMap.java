package com.drasazo.ui.location.search;

import c.m_2;

import com.drasazo.domain.search.SearchType;

// Maps SearchType ordinals to switch case labels.
@m_2(a = {1, 1, 13})
public final class MerchantSearchSwitchMap {
    // Sized to every SearchType constant; constants other than MERCHANT keep the default 0, which
    // matches no case.
    public static final int[] $SwitchMap$com$drasazo$domain$search$SearchType = new int[SearchType.values().length];

    static {
        $SwitchMap$com$drasazo$domain$search$SearchType[SearchType.MERCHANT.ordinal()] = 1;
    }
}
