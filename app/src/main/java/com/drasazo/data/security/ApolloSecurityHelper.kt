/*
 * Sets up an encrypted SQLite database with one records table of key and record text pairs,
 * indexed by key. Instances come only from create, and the framework calls onCreate on first open
 * and onUpgrade when a higher version is requested.
 */
package com.drasazo.data.security

import android.content.Context
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteOpenHelper

class ApolloSecurityHelper private constructor(
    context: Context,
    name: String,
    version: Int,
    private val secret: String
) : SQLiteOpenHelper(context, name, null, version) {

    companion object {
        private const val DATABASE_NAME = "cipher_sqlite.db"
        private const val SECRET_KEY = "REPLACE_WITH_SECRET"
        const val TABLE_RECORDS = "records"
        private const val COLUMN_ID = "_id"
        const val COLUMN_KEY = "key"
        const val COLUMN_RECORD = "record"
        private const val IDX_RECORDS_KEY = "idx_records_key"
        private val DATABASE_CREATE = String.format(
            "CREATE TABLE %s( %s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT NOT NULL, %s TEXT NOT NULL);",
            TABLE_RECORDS,
            COLUMN_ID,
            COLUMN_KEY,
            COLUMN_RECORD
        )

        private  val CREATE_KEY_INDEX = String.format(
            "CREATE INDEX %s ON %s (%s)",
            IDX_RECORDS_KEY,
            TABLE_RECORDS,
            COLUMN_KEY
        )

        /**
         * Sole way to build an instance, since the constructor is private; create(context) alone
         * gives cipher_sqlite.db at version 1.
         */
        fun create(
            context: Context,
            name: String = DATABASE_NAME,
            version: Int = 1,
            secret: String = SECRET_KEY
        ): ApolloSecurityHelper =
            ApolloSecurityHelper(context, name, version, secret)
    }

    fun getSecretKey(): String {
        return secret
    }

    override fun onCreate(database: SQLiteDatabase) {
        database.execSQL(DATABASE_CREATE)
        // Must run after the table exists, because the index is built on it.
        database.execSQL(CREATE_KEY_INDEX)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any upgrade discards every stored record. Dropping the table also drops idx_records_key,
        // so the CREATE INDEX in onCreate does not collide.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_RECORDS")
        onCreate(db)
    }
}
