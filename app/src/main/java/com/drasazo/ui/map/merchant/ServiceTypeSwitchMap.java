package com.drasazo.ui.map.merchant;

import com.drasazo.data.mapping.SceneType;

import kotlin.Metadata;

/**
 * Maps {@link SceneType} ordinals to the case numbers of a switch over that type.
 */
@Metadata(mv = {1, 1, 13})
public final class ServiceTypeSwitchMap {
    // Indexed by SceneType ordinal and sized from values(), so every constant has a slot.
    // Constants not listed below keep 0 and reach no numbered case.
    public static final int[] $SwitchMap$com$drasazo$data$model$ServiceType = new int[SceneType.values().length];

    static {
        // Case numbers start at 1 because 0 is the array's default value.
        $SwitchMap$com$drasazo$data$model$ServiceType[SceneType.RESER_PARKING.ordinal()] = 1;
        $SwitchMap$com$drasazo$data$model$ServiceType[SceneType.Parking.ordinal()] = 2;
        $SwitchMap$com$drasazo$data$model$ServiceType[SceneType.Maintenance.ordinal()] = 3;
        $SwitchMap$com$drasazo$data$model$ServiceType[SceneType.Oil.ordinal()] = 4;
        $SwitchMap$com$drasazo$data$model$ServiceType[SceneType.Wash.ordinal()] = 5;
    }
}
