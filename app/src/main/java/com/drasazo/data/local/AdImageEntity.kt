package com.drasazo.data.local

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * A downloaded ad image: its address, the file it was saved to, its size and when it was saved.
 */
@Entity(tableName = "table_ad_images")
class AdImageEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var url: String = ""
    var path: String? = null
    var size: Long = 0
    var createTime: Long = 0
}
