/*
 * Holds an int table indexed by ServiceUrlType ordinal: WEB maps to 1, NATIVE to 2, and any other
 * constant keeps the default 0.
 */
package com.drasazo.ui.main.home;

import kotlin.Metadata;

import com.drasazo.domain.services.ServiceUrlType;

@Metadata(mv = {1, 1, 13})
public final class ServiceUrlSwitchMap {
   public static final int[] $SwitchMap$com$drasazo$domain$services$ServiceUrlType = new int[ServiceUrlType.values().length];

   static {
      $SwitchMap$com$drasazo$domain$services$ServiceUrlType[ServiceUrlType.WEB.ordinal()] = 1;
      $SwitchMap$com$drasazo$domain$services$ServiceUrlType[ServiceUrlType.NATIVE.ordinal()] = 2;
   }
}
