package com.drasazo.ui.orders.adapter;

import com.drasazo.domain.orders.Currency;

import kotlin.Metadata;

/**
 * Maps {@link Currency} ordinals to the case numbers of a switch over that type.
 */
@Metadata(mv = {1, 1, 13})
public final class CurrencySwitchMap {
    // Slots are indexed by Currency ordinal. CNY and USD get cases 1 and 2; any other constant
    // stays 0.
    public static final int[] $SwitchMap$com$drasazo$domain$payment$Currency = new int[Currency.values().length];

    static {
        $SwitchMap$com$drasazo$domain$payment$Currency[Currency.CNY.ordinal()] = 1;
        $SwitchMap$com$drasazo$domain$payment$Currency[Currency.USD.ordinal()] = 2;
    }
}
