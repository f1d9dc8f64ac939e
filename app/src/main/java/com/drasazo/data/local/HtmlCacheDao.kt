/*
 * Room access to table_html_cache. Rows are found through the cacheKey column, and insert and
 * update skip rows that conflict.
 */
package com.drasazo.data.local

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update

@Dao
interface HtmlCacheDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(cacheEntities: List<JsCacheEntity>)

    @Delete
    fun delete(cacheEntity: JsCacheEntity)

    /**
     * Room matches the row to update by its primary key id, so the entity must carry the id of a
     * row already stored.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(cacheEntity: JsCacheEntity)

    @Query("SELECT * FROM  table_html_cache WHERE cacheKey=(:cacheKey) limit 1")
    fun findByCacheKey(cacheKey: String?): JsCacheEntity?
}
