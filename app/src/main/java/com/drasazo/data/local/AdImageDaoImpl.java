/*
 * Stores and loads rows of table_ad_images, with each row mapped to an AdImageEntity. The
 * constructor builds one insert adapter and one delete adapter. insert and delete run those
 * adapters inside a transaction on the shared RoomDatabase. findByUrl and findAll run plain
 * SELECTs and copy each cursor row into a new AdImageEntity. Bound parameters and names read back
 * must stay in step with the columns id, url, path, size and createTime.
 */
package com.drasazo.data.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.List;

public class AdImageDaoImpl implements AdImageDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<AdImageEntity> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<AdImageEntity> deletionAdapter;

    public AdImageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<AdImageEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the next AUTOINCREMENT
                // id, while an entity with id 7 is stored as 7. OR IGNORE makes SQLite skip,
                // without an error, any row that breaks a constraint, such as a repeated id.
                return "INSERT OR IGNORE INTO `table_ad_images`(`id`,`url`,`path`,`size`,`createTime`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdImageEntity value) {
                // Parameter positions 1 to 5 follow the column list in the INSERT text, so
                // reordering either one means reordering the other.
                stmt.bindLong(1, value.getId());
                // url is NOT NULL in the table, so binding null here makes OR IGNORE drop that row
                // and let the rest of the batch go on.
                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }
                if (value.getPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPath());
                }
                stmt.bindLong(4, value.getSize());
                stmt.bindLong(5, value.getCreateTime());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AdImageEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_ad_images` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AdImageEntity value) {
                // Only the id is matched, so the entity's other fields play no part. An entity
                // that was never stored, with id 0, deletes nothing.
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(List<AdImageEntity> imageEntities) {
        // The whole list shares one transaction. If any bind throws, setTransactionSuccessful is
        // skipped, and endTransaction rolls back every row inserted so far in the batch.
        database.beginTransaction();
        try {
            insertionAdapter.insert(imageEntities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(AdImageEntity imageEntity) {
        database.beginTransaction();
        try {
            deletionAdapter.handle(imageEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public AdImageEntity findByUrl(String url) {
        // A null url binds as NULL, and url=NULL is never true in SQL, so a null argument always
        // returns null. If several rows share a url, limit 1 returns just one of them.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM  table_ad_images WHERE url=(?) limit 1", 1);
        if (url == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, url);
        }
        final Cursor _cursor = database.query(_sql);
        try {
            // Column positions are looked up by name once, so the order of SELECT * does not
            // matter. A missing column throws before any row is read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
            final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            final AdImageEntity _result;
            // moveToFirst is false on an empty result, and the method then returns null rather
            // than throwing.
            if (_cursor.moveToFirst()) {
                _result = new AdImageEntity();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                _result.setPath(_cursor.getString(_cursorIndexOfPath));
                _result.setSize(_cursor.getLong(_cursorIndexOfSize));
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The finally block closes the cursor and returns the pooled query on both the return
            // and the exception path.
            _cursor.close();
            _sql.release();
        }
    }

    @Override
    public AdImageEntity[] findAll() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM table_ad_images", 0);
        final Cursor _cursor = database.query(_sql);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
            final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
            // The array is sized from the row count, and each moveToNext fills the next slot. An
            // empty table gives a zero-length array, not null.
            final AdImageEntity[] _result = new AdImageEntity[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final AdImageEntity _item = new AdImageEntity();
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                _item.setPath(_cursor.getString(_cursorIndexOfPath));
                _item.setSize(_cursor.getLong(_cursorIndexOfSize));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            _cursor.close();
            _sql.release();
        }
    }
}
