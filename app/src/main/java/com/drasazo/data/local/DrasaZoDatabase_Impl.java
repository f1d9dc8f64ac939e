/*
 * Builds the app's database on two tables, table_ad_images and table_html_cache, and hands out one
 * DAO object for each. createOpenHelper wires a RoomOpenHelper delegate that creates or drops the
 * tables and passes create and open events to any registered callbacks. The same delegate checks,
 * after a migration, that each live table matches the expected columns. onOpen stores the opened
 * database and starts the invalidation tracker, which watches the tables named in
 * createInvalidationTracker. The DAO getters create their object lazily, locking on this instance.
 */
package com.drasazo.data.local;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class DrasaZoDatabase_Impl extends DrasaZoDatabase {
    /**
     * volatile lets the unlocked null check in adImageDao see a fully built object published by
     * another thread.
     */
    private volatile AdImageDao _adImageDao;

    private volatile HtmlCacheDao _htmlCacheDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column types and NOT NULL flags here must match the TableInfo expected in
                // validateMigration, or every migration check fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_ad_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `path` TEXT, `size` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_html_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacheKey` TEXT NOT NULL, `cacheValue` TEXT)");
                // The hash written into room_master_table is the same string passed as the first
                // hash to RoomOpenHelper. The two must stay equal for an existing database to
                // open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f2f8a06b8b576247760f3026874772a8\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped. room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `table_ad_images`");
                _db.execSQL("DROP TABLE IF EXISTS `table_html_cache`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callbacks are registered. An indexed loop then calls
                // each callback in order.
                if (DrasaZoDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = DrasaZoDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        DrasaZoDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker starts and before the callbacks run,
                // so both work on the database that was just opened.
                DrasaZoDatabase_Impl.this.mDatabase = _db;
                DrasaZoDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (DrasaZoDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = DrasaZoDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        DrasaZoDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Each Column takes a name, a type, a not-null flag and a primary-key position.
                // For example, id is NOT NULL and the first key column (true, 1), while path may
                // be null and is not part of the key (false, 0).
                final HashMap<String, TableInfo.Column> _columnsTableAdImages = new HashMap<String, TableInfo.Column>(5);
                _columnsTableAdImages.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTableAdImages.put("url", new TableInfo.Column("url", "TEXT", true, 0));
                _columnsTableAdImages.put("path", new TableInfo.Column("path", "TEXT", false, 0));
                _columnsTableAdImages.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
                _columnsTableAdImages.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableAdImages = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableAdImages = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableAdImages = new TableInfo("table_ad_images", _columnsTableAdImages, _foreignKeysTableAdImages, _indicesTableAdImages);
                final TableInfo _existingTableAdImages = TableInfo.read(_db, "table_ad_images");
                // The expected columns, foreign keys and indices are compared with what
                // TableInfo.read finds. A mismatch throws with both descriptions, so a migration
                // that changed the table stops the open.
                if (! _infoTableAdImages.equals(_existingTableAdImages)) {
                    throw new IllegalStateException("Migration didn't properly handle table_ad_images(com.drasazo.data.local.AdImageEntity).\n"
                            + " Expected:\n" + _infoTableAdImages + "\n"
                            + " Found:\n" + _existingTableAdImages);
                }
                final HashMap<String, TableInfo.Column> _columnsTableHtmlCache = new HashMap<String, TableInfo.Column>(3);
                _columnsTableHtmlCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsTableHtmlCache.put("cacheKey", new TableInfo.Column("cacheKey", "TEXT", true, 0));
                _columnsTableHtmlCache.put("cacheValue", new TableInfo.Column("cacheValue", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableHtmlCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableHtmlCache = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableHtmlCache = new TableInfo("table_html_cache", _columnsTableHtmlCache, _foreignKeysTableHtmlCache, _indicesTableHtmlCache);
                final TableInfo _existingTableHtmlCache = TableInfo.read(_db, "table_html_cache");
                if (! _infoTableHtmlCache.equals(_existingTableHtmlCache)) {
                    throw new IllegalStateException("Migration didn't properly handle table_html_cache(com.drasazo.data.local.JsCacheEntity).\n"
                            + " Expected:\n" + _infoTableHtmlCache + "\n"
                            + " Found:\n" + _existingTableHtmlCache);
                }
            }
        }, "f2f8a06b8b576247760f3026874772a8", "06c7c186888933fbdd1f21a37634e589");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openHelper).build();
        // The factory from configuration builds the real helper, with RoomOpenHelper as its
        // callback, so the delegate methods above run as that helper opens or upgrades the file.
        final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _db;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These table names must be the ones the DAOs write to, or changes to a missing table go
        // unnoticed.
        return new InvalidationTracker(this, "table_ad_images","table_html_cache");
    }

    @Override
    public void clearAllTables() {
        // Guards against running the deletes on the main thread before the database is touched.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables end up empty or, if one
            // fails, neither is changed.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_ad_images`");
            _db.execSQL("DELETE FROM `table_html_cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * The fast path returns without locking. Under the lock the null check is repeated, so two
     * threads that both saw null still get the same AdImageDaoImpl.
     */
    @Override
    public AdImageDao adImageDao() {
        if (_adImageDao != null) {
            return _adImageDao;
        } else {
            synchronized(this) {
                if(_adImageDao == null) {
                    _adImageDao = new AdImageDaoImpl(this);
                }
                return _adImageDao;
            }
        }
    }

    /**
     * The same double-checked pattern applies here. This getter, named jsCacheDao, returns the
     * single HtmlCacheDaoImpl.
     */
    @Override
    public HtmlCacheDao jsCacheDao() {
        if (_htmlCacheDao != null) {
            return _htmlCacheDao;
        } else {
            synchronized(this) {
                if(_htmlCacheDao == null) {
                    _htmlCacheDao = new HtmlCacheDaoImpl(this);
                }
                return _htmlCacheDao;
            }
        }
    }
}
