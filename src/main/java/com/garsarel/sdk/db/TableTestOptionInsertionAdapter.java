/*
 * Maps a TableTestOption onto the six placeholders of an INSERT OR IGNORE statement for Room's
 * EntityInsertionAdapter, which compiles createQuery and calls bind once per entity. In this class
 * the DAO serves only to reach its date converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableTestOption;

import kotlin.jvm.internal.Intrinsics;

class TableTestOptionInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public TableTestOptionInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // Casts and delegates, so passing any other entity type throws ClassCastException.
        bind(statement, (TableTestOption) o);
    }

    public void bind(SupportSQLiteStatement statement, TableTestOption option) {
        statement.bindLong(1, option.getId());
        statement.bindLong(2, option.getQuestion_id());
        statement.bindLong(3, (long) (option.is_correct() ? 1 : 0));
        statement.bindLong(4, option.getPosition());
        Long updatedAt = GarsaRelDao_Impl.getConverters(dao).dateToLong(option.getUpdated_at());
        // When dateToLong yields null, column 5 gets SQL NULL rather than a number.
        if (updatedAt == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, updatedAt);
        }
        statement.bindString(6, option.getValue());
    }

    @Override
    public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a unique or key constraint instead of
        // failing.
        return "INSERT OR IGNORE INTO `TableTestOption` (`id`,`question_id`,`is_correct`,`position`,`updated_at`,`value`) VALUES (?,?,?,?,?,?)";
    }
}
