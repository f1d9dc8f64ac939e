/*
 * Room access to table_ad_images: a bulk insert, a delete by entity, a lookup of one row by url,
 * and a read of every row.
 */
package com.drasazo.data.local

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

@Dao
interface AdImageDao {
    /**
     * A row whose primary key already exists is skipped rather than replacing the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(imageEntities: List<AdImageEntity>)

    @Delete
    fun delete(imageEntity: AdImageEntity)

    @Query("SELECT * FROM  table_ad_images WHERE url=(:url) limit 1")
    fun findByUrl(url: String?): AdImageEntity?

    @Query("SELECT * FROM table_ad_images")
    fun findAll(): Array<AdImageEntity>
}
