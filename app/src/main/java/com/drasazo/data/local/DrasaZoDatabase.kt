/*
 * Room database at schema version 3 for ad images and JS cache entries. It exposes one DAO for
 * each, plus a raw SQL delete of the whole cache table.
 */
package com.drasazo.data.local

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

/**
 * database
 */


@Database(entities = [AdImageEntity::class, JsCacheEntity::class],
    version = 3)

abstract class DrasaZoDatabase : RoomDatabase() {
    /**
     * ad图片db操作类
     */
    abstract fun adImageDao(): AdImageDao

    /**
     * js缓存
     */
    abstract fun jsCacheDao(): HtmlCacheDao

    fun deleteAllDataFromTableJsCache() {
        // Runs the DELETE through a compiled statement outside any DAO; use closes the statement
        // even if the update throws.
        compileStatement("DELETE FROM table_html_cache").use { it.executeUpdateDelete() }
        beginTransaction()
        setTransactionSuccessful()
        endTransaction()
    }
}
