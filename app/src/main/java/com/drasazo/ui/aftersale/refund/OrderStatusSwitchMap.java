/*
 * Builds two ordinal-indexed tables at class initialization, one for RefundStatus and one for
 * Currency, each mapping its listed constants to case numbers starting at 1.
 */
package com.drasazo.ui.aftersale.refund;

import com.drasazo.domain.orders.Currency;
import com.drasazo.domain.orders.RefundStatus;

import kotlin.Metadata;

/**
 * Ordinal lookup tables for switches over {@link RefundStatus} and {@link Currency}.
 */
@Metadata(mv = {1, 1, 13})
public final class OrderStatusSwitchMap {
  // Any RefundStatus other than COMMITTED, SUCCESSFUL or FAILURE keeps the default 0 in its slot.
  public static final int[] $SwitchMap$com$drasazo$domain$order$RefundStatus =
      new int[RefundStatus.values().length];

  public static final int[] $SwitchMap$com$drasazo$domain$order$Currency;

  static {
    $SwitchMap$com$drasazo$domain$order$RefundStatus[RefundStatus.COMMITTED.ordinal()] = 1;
    $SwitchMap$com$drasazo$domain$order$RefundStatus[RefundStatus.SUCCESSFUL.ordinal()] = 2;
    $SwitchMap$com$drasazo$domain$order$RefundStatus[RefundStatus.FAILURE.ordinal()] = 3;
    // Sized from Currency.values(), so CNY reads 1, USD reads 2 and every other currency reads 0.
    $SwitchMap$com$drasazo$domain$order$Currency = new int[Currency.values().length];
    $SwitchMap$com$drasazo$domain$order$Currency[Currency.CNY.ordinal()] = 1;
    $SwitchMap$com$drasazo$domain$order$Currency[Currency.USD.ordinal()] = 2;
  }
}
