/*
 * Exercises the Room database that DatabaseManager opens: the two DAOs insert, find, update and
 * delete rows, and a file laid out by hand as the app's version 2 left it must open with its rows
 * intact. All DAO calls go through io, which runs them on an RxJava IO thread and waits for the
 * result.
 */
package com.drasazo.data.local

import android.database.sqlite.SQLiteDatabase
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrasaZoDatabaseTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** Room refuses the main thread. */
    private fun <T : Any> io(block: () -> T): T = Flowable.fromCallable(block).subscribeOn(Schedulers.io()).blockingFirst()

    @Test
    fun daosStoreFindAndDelete() {
        // Each DatabaseManager opens the same database file, drasazo_data.db.
        val db = DatabaseManager(context).drasazoDb
        // An assertion failing inside the block is rethrown on the test thread by blockingFirst.
        io {
            db.jsCacheDao().insert(listOf(JsCacheEntity(key = "scene_k", value = "v1")))
            val cached = db.jsCacheDao().findByCacheKey("scene_k")!!
            cached.value = "v2"
            // The update finds the row by its primary key, taken from the entity that was read
            // back.
            db.jsCacheDao().update(cached)
            assertEquals("v2", db.jsCacheDao().findByCacheKey("scene_k")!!.value)
            db.jsCacheDao().delete(cached)
            assertNull(db.jsCacheDao().findByCacheKey("scene_k"))

            db.adImageDao().insert(listOf(AdImageEntity().apply { url = "http://127.0.0.1/a.png"; size = 3 }))
            val image = db.adImageDao().findByUrl("http://127.0.0.1/a.png")!!
            // The size set as 3 is read back as the Long 3L.
            assertEquals(3L, image.size)
            db.adImageDao().delete(image)
            assertEquals(0, db.adImageDao().findAll().size)
        }
    }

    @Test
    fun versionTwoDatabaseOpensWithItsData() {
        // a database as version 2 of the app left it
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("drasazo_data.db").apply { parentFile.mkdirs() }, null).use {
            // The table and column layout the current entities are expected to match for this file
            // to open.
            it.execSQL("CREATE TABLE `table_ad_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `path` TEXT, `size` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE `table_html_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacheKey` TEXT NOT NULL, `cacheValue` TEXT)")
            it.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Room reads the row with id 42 and compares its hash with the one its schema expects;
            // a mismatch makes opening fail.
            it.execSQL("INSERT INTO room_master_table (id,identity_hash) VALUES(42, ?)", arrayOf("f2f8a06b8b576247760f3026874772a8"))
            it.execSQL("INSERT INTO table_html_cache (cacheKey, cacheValue) VALUES (?, ?)", arrayOf("scene_k", "kept"))
            // Sets SQLite's user_version, the version number Room reads from the file.
            it.version = 2
        }

        val db = DatabaseManager(context).drasazoDb
        // The row written by hand survives opening through Room.
        assertEquals("kept", io { db.jsCacheDao().findByCacheKey("scene_k")!!.value!! })
    }
}
