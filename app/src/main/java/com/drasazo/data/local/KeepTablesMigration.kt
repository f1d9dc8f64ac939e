package com.drasazo.data.local

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.migration.Migration

/**
 * Version 3 has the same tables as version 2, so a version 2 database moves up unchanged.
 */
class KeepTablesMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) = Unit
}
