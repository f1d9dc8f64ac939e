/*
 * Wraps the five mapped Scene values plus UNKNOWN in an enum that can be found by description or
 * by ordinal, and forwards detail navigation to the Scene extension.
 */
package com.drasazo.data.mapping

import android.app.Activity
import com.drasazo.domain.common.Scene

/**
 * 场景
 */
enum class SceneType constructor(val scene: Scene) {
    Parking(Scene.PARK), RESER_PARKING(Scene.RESERPARK), Maintenance(Scene.MAINTENANCE), Oil(Scene.FILLING_STATION), Wash(Scene.BEAUTY), Unknown(Scene.UNKNOWN);

    fun getDes(): String = scene.des

    fun jumpToDetail(starter: Activity?, router: String? = null) =
            scene.jumpToDetail(starter, router)

    companion object {

        // Built once from values(). Ordinals are unique, so each key maps to exactly one constant.
        private val ordinalMap = SceneType.values().associateBy(SceneType::ordinal)

        // Scans the constants in declaration order and returns the first one whose description
        // equals des. When nothing matches, it returns Unknown.
        fun getType(des: String?): SceneType {
            SceneType.values().forEach {
                if (it.getDes() == des) {
                    return it
                }
            }
            return Unknown
        }

        // Ordinals outside 0 to 5, such as -1 or 6, fall back to Unknown.
        fun getType(ordinal: Int): SceneType {
            return ordinalMap[ordinal] ?: Unknown
        }
    }
}
