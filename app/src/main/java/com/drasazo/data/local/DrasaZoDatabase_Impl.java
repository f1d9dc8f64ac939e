package com.drasazo.data.local;

import android.arch.b.a.c_2;
import android.arch.b.b.b.a_2;
import android.arch.b.b.d_2;
import android.arch.b.b.h;

import java.util.HashMap;
import java.util.HashSet;

public class DrasaZoDatabase_Impl extends DrasaZoDatabase {
    private volatile AdImageDao _adImageDao;

    private volatile HtmlCacheDao _htmlCacheDao;

    @Override
    protected c_2 b(android.arch.b.b.a_2 configuration) {
        // The literal passed at the end of this call is the same one written into
        // room_master_table below, so change both together.
        final h _openHelper = new h(configuration, new h.a_2(2) {
            @Override
            public void b(android.arch.b.a.b_2 _db) {
                // NOT NULL here must match the true flags checked in e(): only path and cacheValue
                // may be null. Any difference makes e() throw.
                _db.c("CREATE TABLE IF NOT EXISTS `table_ad_images` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `path` TEXT, `size` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
                _db.c("CREATE TABLE IF NOT EXISTS `table_html_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacheKey` TEXT NOT NULL, `cacheValue` TEXT)");
                // This bookkeeping table is not dropped in a(), so its row survives the drop of
                // the two data tables.
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row id is fixed at 42 and OR REPLACE is used, so running this again
                // overwrites the one row instead of adding another.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f2f8a06b8b576247760f3026874772a8\")");
            }

            @Override
            public void a(android.arch.b.a.b_2 _db) {
                _db.c("DROP TABLE IF EXISTS `table_ad_images`");
                _db.c("DROP TABLE IF EXISTS `table_html_cache`");
            }

            @Override
            protected void d(android.arch.b.a.b_2 _db) {
                // The list may be null. When it is set, the entries are called in list order, and
                // the size is read once before the loop.
                if (DrasaZoDatabase_Impl.this.c != null) {
                    for (int _i = 0, _size = DrasaZoDatabase_Impl.this.c.size(); _i < _size; _i++) {
                        DrasaZoDatabase_Impl.this.c.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void c(android.arch.b.a.b_2 _db) {
                // The field is assigned before a(_db) and the callbacks run, so they all run after
                // it holds this connection.
                DrasaZoDatabase_Impl.this.a = _db;
                DrasaZoDatabase_Impl.this.a(_db);
                if (DrasaZoDatabase_Impl.this.c != null) {
                    for (int _i = 0, _size = DrasaZoDatabase_Impl.this.c.size(); _i < _size; _i++) {
                        DrasaZoDatabase_Impl.this.c.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void e(android.arch.b.a.b_2 _db) {
                // This is the expected shape of table_ad_images. The third argument mirrors NOT
                // NULL, and only id has 1 as the last argument, matching its PRIMARY KEY.
                final HashMap<String, a_2.a_3> _columnsTableAdImages = new HashMap<String, a_2.a_3>(5);
                _columnsTableAdImages.put("id", new a_2.a_3("id", "INTEGER", true, 1));
                _columnsTableAdImages.put("url", new a_2.a_3("url", "TEXT", true, 0));
                _columnsTableAdImages.put("path", new a_2.a_3("path", "TEXT", false, 0));
                _columnsTableAdImages.put("size", new a_2.a_3("size", "INTEGER", true, 0));
                _columnsTableAdImages.put("createTime", new a_2.a_3("createTime", "INTEGER", true, 0));
                final HashSet<a_2.b_2> _foreignKeysTableAdImages = new HashSet<a_2.b_2>(0);
                final HashSet<a_2.d_2> _indicesTableAdImages = new HashSet<a_2.d_2>(0);
                final a_2 _infoTableAdImages = new a_2("table_ad_images", _columnsTableAdImages, _foreignKeysTableAdImages, _indicesTableAdImages);
                final a_2 _existingTableAdImages = a_2.a(_db, "table_ad_images");
                // A mismatch stops the open with both layouts in the message, rather than letting
                // queries run against a different schema.
                if (! _infoTableAdImages.equals(_existingTableAdImages)) {
                    throw new IllegalStateException("Migration didn't properly handle table_ad_images(com.drasazo.data.local.AdImageEntity).\n"
                            + " Expected:\n" + _infoTableAdImages + "\n"
                            + " Found:\n" + _existingTableAdImages);
                }
                final HashMap<String, a_2.a_3> _columnsTableHtmlCache = new HashMap<String, a_2.a_3>(3);
                _columnsTableHtmlCache.put("id", new a_2.a_3("id", "INTEGER", true, 1));
                _columnsTableHtmlCache.put("cacheKey", new a_2.a_3("cacheKey", "TEXT", true, 0));
                _columnsTableHtmlCache.put("cacheValue", new a_2.a_3("cacheValue", "TEXT", false, 0));
                final HashSet<a_2.b_2> _foreignKeysTableHtmlCache = new HashSet<a_2.b_2>(0);
                final HashSet<a_2.d_2> _indicesTableHtmlCache = new HashSet<a_2.d_2>(0);
                final a_2 _infoTableHtmlCache = new a_2("table_html_cache", _columnsTableHtmlCache, _foreignKeysTableHtmlCache, _indicesTableHtmlCache);
                final a_2 _existingTableHtmlCache = a_2.a(_db, "table_html_cache");
                if (! _infoTableHtmlCache.equals(_existingTableHtmlCache)) {
                    throw new IllegalStateException("Migration didn't properly handle table_html_cache(com.drasazo.data.local.JsCacheEntity).\n"
                            + " Expected:\n" + _infoTableHtmlCache + "\n"
                            + " Found:\n" + _existingTableHtmlCache);
                }
            }
        }, "f2f8a06b8b576247760f3026874772a8", "06c7c186888933fbdd1f21a37634e589");
        final c_2.b_2 _sqliteConfig = c_2.b_2.a(configuration.b)
                .a(configuration.c).a(_openHelper).a();
        final c_2 _db = configuration.a.a(_sqliteConfig);
        return _db;
    }

    @Override
    protected d_2 c() {
        // Every table declared above must be listed here.
        return new d_2(this, "table_ad_images","table_html_cache");
    }

    @Override
    public AdImageDao getAdImageDao() {
        // The field is volatile, so the unlocked read sees either null or a fully built DAO. The
        // second check under the lock stops two threads from each creating one.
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

    @Override
    public HtmlCacheDao getJsCacheDao() {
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
