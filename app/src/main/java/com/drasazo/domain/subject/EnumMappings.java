/*
 * Both arrays are sized by their enum's values().length and filled once in the static block,
 * mapping SINGLE, SWIPE, LIST and IMAGE, VIDEO, GIF to 1, 2 and 3. Any constant not listed keeps
 * the default 0, which matches no case.
 */
package com.drasazo.domain.subject;

import com.drasazo.domain.home.DisplayMode;
import com.drasazo.graphql.MediaType;

import kotlin.Metadata;

// Lookup tables from enum ordinals to the case numbers used when switching over DisplayMode and MediaType.
@Metadata(mv = {1, 1, 13})
public final class EnumMappings {
    public static final int[] $SwitchMap$com$drasazo$model$DisplayMode = new int[DisplayMode.values().length];
    public static final int[] $SwitchMap$com$drasazo$model$MediaType;

    static {
        // Ordinals are read when the class loads, so the lookups stay correct even if the enum
        // declarations are reordered.
        $SwitchMap$com$drasazo$model$DisplayMode[DisplayMode.SINGLE.ordinal()] = 1;
        $SwitchMap$com$drasazo$model$DisplayMode[DisplayMode.SWIPE.ordinal()] = 2;
        $SwitchMap$com$drasazo$model$DisplayMode[DisplayMode.LIST.ordinal()] = 3;
        $SwitchMap$com$drasazo$model$MediaType = new int[MediaType.values().length];
        $SwitchMap$com$drasazo$model$MediaType[MediaType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$drasazo$model$MediaType[MediaType.VIDEO.ordinal()] = 2;
        $SwitchMap$com$drasazo$model$MediaType[MediaType.GIF.ordinal()] = 3;
    }
}
