package com.drasazo.ui.location.search;

import kotlin.Metadata;

import com.drasazo.domain.search.SearchType;

// Maps SearchType ordinals to switch case labels.
@Metadata(mv = {1, 1, 13})
public final class SearchTypeSwitchMap {
    // One slot per SearchType constant; slots not set below keep the default 0, which no case
    // uses.
    public static final int[] $SwitchMap$com$drasazo$domain$search$SearchType = new int[SearchType.values().length];

    static {
        // MERCHANT gets 1 and NORMAL gets 2, so each label is unique and 0 stays free for
        // everything else.
        $SwitchMap$com$drasazo$domain$search$SearchType[SearchType.MERCHANT.ordinal()] = 1;
        $SwitchMap$com$drasazo$domain$search$SearchType[SearchType.NORMAL.ordinal()] = 2;
    }
}
