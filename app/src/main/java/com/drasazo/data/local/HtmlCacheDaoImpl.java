package com.drasazo.data.local;

import android.arch.b.b.f;
import android.arch.b.b.i;
import android.database.Cursor;

import java.util.List;

public class HtmlCacheDaoImpl implements HtmlCacheDao {
    private final f database;

    private final android.arch.b.b.c_2<CacheEntity> insertionAdapter;

    private final android.arch.b.b.b_2<CacheEntity> deletionAdapter;

    private final android.arch.b.b.b_2<CacheEntity> updateAdapter;

    public HtmlCacheDaoImpl(f database) {
        this.database = database;
        this.insertionAdapter = new android.arch.b.b.c_2<CacheEntity>(database) {
            @Override
            public String a() {
                // As with ad images, id 0 becomes NULL for AUTOINCREMENT. OR IGNORE drops rows
                // with a clashing id or a null cacheKey without error.
                return "INSERT OR IGNORE INTO `table_html_cache`(`id`,`cacheKey`,`cacheValue`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void a(android.arch.b.a.f stmt, CacheEntity value) {
                stmt.a(1, value.getId());
                if (value.getCacheKey() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getCacheKey());
                }
                if (value.getCacheValue() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getCacheValue());
                }
            }
        };
        this.deletionAdapter = new android.arch.b.b.b_2<CacheEntity>(database) {
            @Override
            public String a() {
                return "DELETE FROM `table_html_cache` WHERE `id` = ?";
            }

            @Override
            public void a(android.arch.b.a.f stmt, CacheEntity value) {
                stmt.a(1, value.getId());
            }
        };
        this.updateAdapter = new android.arch.b.b.b_2<CacheEntity>(database) {
            @Override
            public String a() {
                // id is set to its own value, so the key never changes. When no row has that id,
                // nothing is updated. A null cacheKey breaks NOT NULL, and OR IGNORE then leaves
                // the row as it was.
                return "UPDATE OR IGNORE `table_html_cache` SET `id` = ?,`cacheKey` = ?,`cacheValue` = ? WHERE `id` = ?";
            }

            @Override
            public void a(android.arch.b.a.f stmt, CacheEntity value) {
                stmt.a(1, value.getId());
                if (value.getCacheKey() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getCacheKey());
                }
                if (value.getCacheValue() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getCacheValue());
                }
                // This is the WHERE id. It is bound from the same getter as parameter 1.
                stmt.a(4, value.getId());
            }
        };
    }

    @Override
    public void insert(List<CacheEntity> cacheEntities) {
        database.f();
        try {
            insertionAdapter.a(cacheEntities);
            database.h();
        } finally {
            database.g();
        }
    }

    @Override
    public void delete(CacheEntity cacheEntity) {
        database.f();
        try {
            deletionAdapter.a(cacheEntity);
            database.h();
        } finally {
            database.g();
        }
    }

    @Override
    public void update(CacheEntity cacheEntity) {
        // Same pattern as insert: g() always runs, and h() only after the update returns normally.
        database.f();
        try {
            updateAdapter.a(cacheEntity);
            database.h();
        } finally {
            database.g();
        }
    }

    @Override
    public CacheEntity findByCacheKey(String cacheKey) {
        // Inserts conflict only on id, so the same cacheKey can be stored more than once. limit 1
        // then returns one of them in no fixed order. A null key matches nothing and gives null.
        final i _sql = i.a("SELECT * FROM  table_html_cache WHERE cacheKey=(?) limit 1", 1);
        if (cacheKey == null) {
            _sql.a(1);
        } else {
            _sql.a(1, cacheKey);
        }
        final Cursor _cursor = database.a(_sql);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
            final int _cursorIndexOfCacheValue = _cursor.getColumnIndexOrThrow("cacheValue");
            final CacheEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new CacheEntity();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setCacheKey(_cursor.getString(_cursorIndexOfCacheKey));
                _result.setCacheValue(_cursor.getString(_cursorIndexOfCacheValue));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every exit, including exceptions from reading the row.
            _cursor.close();
            _sql.b();
        }
    }
}
