/*
 * Stores, changes and looks up rows of table_html_cache, each holding a required cacheKey and an
 * optional cacheValue, through JsCacheEntity objects. The constructor builds three statement
 * adapters for insert, delete and update, and each public write runs its adapter inside its own
 * transaction on the shared RoomDatabase. findByCacheKey runs a one-row SELECT and copies the
 * result into a new JsCacheEntity.
 */
package com.drasazo.data.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.List;

public class HtmlCacheDaoImpl implements HtmlCacheDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<JsCacheEntity> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<JsCacheEntity> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<JsCacheEntity> updateAdapter;

    public HtmlCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<JsCacheEntity>(database) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL, so SQLite assigns one. The table has no unique index on
                // cacheKey, so inserting the same key twice stores two rows, while a null key
                // breaks NOT NULL and OR IGNORE skips that row.
                return "INSERT OR IGNORE INTO `table_html_cache`(`id`,`cacheKey`,`cacheValue`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JsCacheEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getValue());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<JsCacheEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_html_cache` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JsCacheEntity value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<JsCacheEntity>(database) {
            @Override
            public String createQuery() {
                // The id is bound both as the new value and in the WHERE clause, so an update
                // never moves a row to another id. An id with no row updates nothing, and a null
                // cacheKey makes OR IGNORE skip the change.
                return "UPDATE OR IGNORE `table_html_cache` SET `id` = ?,`cacheKey` = ?,`cacheValue` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JsCacheEntity value) {
                stmt.bindLong(1, value.getId());
                if (value.getKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getValue());
                }
                // Parameter 4 is the WHERE id. It comes from the same getId call as parameter 1.
                stmt.bindLong(4, value.getId());
            }
        };
    }

    @Override
    public void insert(List<JsCacheEntity> cacheEntities) {
        // The list is inserted in one transaction. An exception skips setTransactionSuccessful,
        // and endTransaction then rolls back the whole batch.
        database.beginTransaction();
        try {
            insertionAdapter.insert(cacheEntities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(JsCacheEntity cacheEntity) {
        database.beginTransaction();
        try {
            deletionAdapter.handle(cacheEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(JsCacheEntity cacheEntity) {
        database.beginTransaction();
        try {
            updateAdapter.handle(cacheEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public JsCacheEntity findByCacheKey(String cacheKey) {
        // A null key binds NULL, which never matches, so the result is null. The query has no
        // ORDER BY, so when duplicate keys exist, limit 1 returns one of them without a set order.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM  table_html_cache WHERE cacheKey=(?) limit 1", 1);
        if (cacheKey == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, cacheKey);
        }
        final Cursor _cursor = database.query(_sql);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cacheKey");
            final int _cursorIndexOfCacheValue = _cursor.getColumnIndexOrThrow("cacheValue");
            final JsCacheEntity _result;
            // No matching row leaves the result null.
            if (_cursor.moveToFirst()) {
                _result = new JsCacheEntity();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setKey(_cursor.getString(_cursorIndexOfCacheKey));
                _result.setValue(_cursor.getString(_cursorIndexOfCacheValue));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every exit, so the cursor is closed and the pooled query is returned even if
            // reading a column throws.
            _cursor.close();
            _sql.release();
        }
    }
}
