/*
 * Holds two separate int tables, each sized to the MerchantType constants and indexed by ordinal,
 * with identical contents: RESERPARK 1, MAINTENANCE 2, FILLING_STATION 3, BEAUTY 4, and any other
 * constant 0.
 */
package com.drasazo.ui.map;

import kotlin.Metadata;

import com.drasazo.domain.common.MerchantType;

@Metadata(mv = {1, 1, 13})
public final class MarkerTypeSwitchMap {
   public static final int[] $SwitchMap$com$drasazo$domain$common$MerchantType = new int[MerchantType.values().length];
   // Assigned in the static block rather than here; being final, it must be assigned exactly once
   // there.
   public static final int[] $SwitchMap$com$drasazo$domain$common$MerchantType$;

   static {
      $SwitchMap$com$drasazo$domain$common$MerchantType[MerchantType.RESERPARK.ordinal()] = 1;
      $SwitchMap$com$drasazo$domain$common$MerchantType[MerchantType.MAINTENANCE.ordinal()] = 2;
      $SwitchMap$com$drasazo$domain$common$MerchantType[MerchantType.FILLING_STATION.ordinal()] = 3;
      $SwitchMap$com$drasazo$domain$common$MerchantType[MerchantType.BEAUTY.ordinal()] = 4;
      // A distinct array, not a reference to the first, so writing to one table leaves the other
      // unchanged.
      $SwitchMap$com$drasazo$domain$common$MerchantType$ = new int[MerchantType.values().length];
      $SwitchMap$com$drasazo$domain$common$MerchantType$[MerchantType.RESERPARK.ordinal()] = 1;
      $SwitchMap$com$drasazo$domain$common$MerchantType$[MerchantType.MAINTENANCE.ordinal()] = 2;
      $SwitchMap$com$drasazo$domain$common$MerchantType$[MerchantType.FILLING_STATION.ordinal()] = 3;
      $SwitchMap$com$drasazo$domain$common$MerchantType$[MerchantType.BEAUTY.ordinal()] = 4;
   }
}
