/*
 * Holds two ShareChannel lookup tables, filled once when the class is initialized, that turn a
 * channel's ordinal into a small case number.
 */
package com.drasazo.share;

import com.drasazo.core.share.ShareChannel;

import kotlin.Metadata;

/**
 * Ordinal lookup tables for switches over {@link ShareChannel}.
 */
@Metadata(mv = {1, 1, 13})
public final class ShareChannelSwitchMap {
  // Sized from values().length, so every constant has a slot; any channel left unset reads 0, the
  // int default.
  public static final int[] $SwitchMap$com$drasazo$core$share$ShareChannel =
      new int[ShareChannel.values().length];

  public static final int[] $SwitchMap$com$drasazo$core$share$ShareChannel$;

  static {
    $SwitchMap$com$drasazo$core$share$ShareChannel[ShareChannel.WX_CHAT.ordinal()] = 1;
    $SwitchMap$com$drasazo$core$share$ShareChannel[ShareChannel.WX_TIMELINE.ordinal()] = 2;
    // The second table gets identical contents: WX_CHAT maps to 1 and WX_TIMELINE to 2.
    $SwitchMap$com$drasazo$core$share$ShareChannel$ = new int[ShareChannel.values().length];
    $SwitchMap$com$drasazo$core$share$ShareChannel$[ShareChannel.WX_CHAT.ordinal()] = 1;
    $SwitchMap$com$drasazo$core$share$ShareChannel$[ShareChannel.WX_TIMELINE.ordinal()] = 2;
  }
}
