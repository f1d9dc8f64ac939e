/*
 * Merchant categories, each tied to one Scene and matched by that scene's des string; any name
 * that doesn't match falls back to UNKNOWN.
 */
package com.drasazo.domain.common

enum class MerchantType(val scene: Scene) {
    PARK(Scene.PARK), RESERPARK(Scene.RESERPARK), MAINTENANCE(Scene.MAINTENANCE),
    FILLING_STATION(Scene.FILLING_STATION), BEAUTY(Scene.BEAUTY), UNKNOWN(Scene.UNKNOWN);

    val des: String get() = scene.des

    companion object {
        /** A scene name the app doesn't know gives UNKNOWN. */
        fun fromValue(value: String?): MerchantType = values().firstOrNull { it.des == value } ?: UNKNOWN

        /**
         * For example, "PARK" gives Scene.PARK, while null or "CAR_WASH" gives Scene.UNKNOWN.
         */
        fun fromScene(scene: String?): Scene = fromValue(scene).scene
    }
}
