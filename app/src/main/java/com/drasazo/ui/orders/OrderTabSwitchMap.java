package com.drasazo.ui.orders;

import kotlin.Metadata;

/**
 * Maps {@link OrderListType} ordinals to the case numbers of a switch over that type.
 */
@Metadata(mv = {1, 1, 13})
public final class OrderTabSwitchMap {
    // One slot per OrderListType ordinal. A tab not listed below keeps 0 and so matches no numbered
    // case.
    public static final int[] $SwitchMap$com$drasazo$ui$orders$OrderListType = new int[OrderListType.values().length];

    static {
        $SwitchMap$com$drasazo$ui$orders$OrderListType[OrderListType.ALL.ordinal()] = 1;
        $SwitchMap$com$drasazo$ui$orders$OrderListType[OrderListType.RESERVED.ordinal()] = 2;
        $SwitchMap$com$drasazo$ui$orders$OrderListType[OrderListType.UNPAID.ordinal()] = 3;
        $SwitchMap$com$drasazo$ui$orders$OrderListType[OrderListType.UNUSED.ordinal()] = 4;
    }
}
