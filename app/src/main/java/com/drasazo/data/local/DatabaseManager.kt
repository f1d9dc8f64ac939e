/*
 * Owns the app's Room database and clears its HTML cache table on logout. drasazoDb is built
 * lazily on its first read, with two chained migrations. Construction registers the instance with
 * BaseEvent, so onLogout runs on the main thread for each LogoutEvent.
 */
package com.drasazo.data.local

import android.arch.persistence.room.Room
import android.content.Context
import com.drasazo.base.LogoutEvent
import com.drasazo.common.BaseEvent
import com.drasazo.common.Logger
import com.drasazo.common.ProcessChecker
import com.drasazo.util.subscribeOnIO
import io.reactivex.Flowable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DatabaseManager(private val ctx: Context) {
    init {
        BaseEvent.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        // Clearing runs through subscribeOnIO so the main-thread handler does not wait on the
        // database; reading drasazoDb here may first build it.
        val single = Flowable.fromCallable { drasazoDb.deleteAllDataFromTableJsCache() }.subscribeOnIO()
        // The result is discarded and the subscription is not kept, so the delete cannot be
        // cancelled once started.
        single.subscribe()
    }

    /**
     * database
     */
    val drasazoDb by lazy {
        // Only logs outside the main process; the database is still built there.
        if (!ProcessChecker.instance.isMainProcess(ctx)) {
            Logger.log("Init databasemanager not main process!")
        }
        // Migrations chain by version: a version-1 file runs CacheTableMigration, then
        // KeepTablesMigration, to reach version 3. Without a step for its version, Room fails on
        // open.
        Room.databaseBuilder(ctx, DrasaZoDatabase::class.java, "drasazo_data.db")
            .addMigrations(CacheTableMigration(1, 2), KeepTablesMigration(2, 3))
            .build()
    }
}
