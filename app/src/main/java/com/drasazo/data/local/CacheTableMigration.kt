/*
 * Room migration that creates table_html_cache with an auto-increment id, a required cacheKey and
 * a nullable cacheValue; it runs for whatever version pair it is given.
 */
package com.drasazo.data.local

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.migration.Migration

class CacheTableMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // A plain CREATE TABLE, so SQLite fails this step if the table already exists.
        database.execSQL("CREATE TABLE table_html_cache (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, cacheKey TEXT NOT NULL, cacheValue TEXT)")
    }
}
