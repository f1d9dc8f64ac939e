package com.drasazo.ui.orders;

import kotlin.Metadata;

/**
 * Maps {@link OrderTab} ordinals to the case numbers of a switch over that type.
 */
@Metadata(mv = {1, 1, 13})
public final class OrderTabSwitchMap {
    // One slot per OrderTab ordinal. A tab not listed below keeps 0 and so matches no numbered
    // case.
    public static final int[] $SwitchMap$com$drasazo$ui$orders$OrderTab = new int[OrderTab.values().length];

    static {
        $SwitchMap$com$drasazo$ui$orders$OrderTab[OrderTab.ALL.ordinal()] = 1;
        $SwitchMap$com$drasazo$ui$orders$OrderTab[OrderTab.RESERVED.ordinal()] = 2;
        $SwitchMap$com$drasazo$ui$orders$OrderTab[OrderTab.UNPAID.ordinal()] = 3;
        $SwitchMap$com$drasazo$ui$orders$OrderTab[OrderTab.UNUSED.ordinal()] = 4;
    }
}
