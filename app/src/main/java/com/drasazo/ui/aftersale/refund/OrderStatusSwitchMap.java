package com.drasazo.ui.aftersale.refund;

import com.drasazo.domain.orders.Currency;
import com.drasazo.domain.order.OrderStatus;

import kotlin.Metadata;

/**
 * Ordinal lookup tables for switches over {@link OrderStatus} and {@link Currency}.
 */
@Metadata(mv = {1, 1, 13})
public final class OrderStatusSwitchMap {
  // Case numbers by ordinal are COMMITTED 1, SUCCESSFUL 2 and FAILURE 3. Any other status stays 0
  // and falls to default.
  public static final int[] $SwitchMap$com$drasazo$domain$order$OrderStatus =
      new int[OrderStatus.values().length];

  public static final int[] $SwitchMap$com$drasazo$domain$order$Currency;

  static {
    $SwitchMap$com$drasazo$domain$order$OrderStatus[OrderStatus.COMMITTED.ordinal()] = 1;
    $SwitchMap$com$drasazo$domain$order$OrderStatus[OrderStatus.SUCCESSFUL.ordinal()] = 2;
    $SwitchMap$com$drasazo$domain$order$OrderStatus[OrderStatus.FAILURE.ordinal()] = 3;
    // Sized from Currency.values(), so every currency ordinal is a valid index; CNY maps to 1 and
    // USD to 2.
    $SwitchMap$com$drasazo$domain$order$Currency = new int[Currency.values().length];
    $SwitchMap$com$drasazo$domain$order$Currency[Currency.CNY.ordinal()] = 1;
    $SwitchMap$com$drasazo$domain$order$Currency[Currency.USD.ordinal()] = 2;
  }
}
