/*
 * Holds an int table sized to the DisplayMode constants and indexed by ordinal: SINGLE maps to 1,
 * SWIPE to 2, LIST to 3, and any other constant stays 0.
 */
package com.drasazo.ui.main.home.part.view;

import kotlin.Metadata;

import com.drasazo.domain.home.DisplayMode;

@Metadata(mv = {1, 1, 13})
public final class DisplayModeSwitchMap {
   public static final int[] $SwitchMap$com$drasazo$domain$home$DisplayMode = new int[DisplayMode.values().length];

   static {
      $SwitchMap$com$drasazo$domain$home$DisplayMode[DisplayMode.SINGLE.ordinal()] = 1;
      $SwitchMap$com$drasazo$domain$home$DisplayMode[DisplayMode.SWIPE.ordinal()] = 2;
      $SwitchMap$com$drasazo$domain$home$DisplayMode[DisplayMode.LIST.ordinal()] = 3;
   }
}
