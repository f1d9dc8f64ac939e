package com.drasazo.data.local

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * A value a web page stored through the JS bridge, under "<sceneFlag>_<key>".
 */
@Entity(tableName = "table_html_cache")
class JsCacheEntity(
    @ColumnInfo(name = "cacheKey")
    var key: String = "",
    @ColumnInfo(name = "cacheValue")
    var value: String? = null
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
