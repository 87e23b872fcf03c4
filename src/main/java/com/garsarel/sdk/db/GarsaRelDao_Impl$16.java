/*
 * Binds one TableTestQuestion entity to the nine placeholders of an insert into TableTestQuestion.
 * Its updated_at date is converted to a long through the DAO's shared converters, and its
 * authority may be null.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableTestQuestion;


class GarsaRelDao_Impl$16 extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$16(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (TableTestQuestion) entity);
    }

    public void bind(final SupportSQLiteStatement statement, final TableTestQuestion tableTestQuestion) {
        statement.bindLong(1, tableTestQuestion.getId());
        statement.bindString(2, tableTestQuestion.getDifficulty());
        statement.bindString(3, tableTestQuestion.getExplanation());
        statement.bindString(4, tableTestQuestion.getTags());
        statement.bindString(5, tableTestQuestion.getTitle());
        statement.bindString(6, tableTestQuestion.getType());
        // A null converted date becomes SQL NULL in updated_at rather than being unboxed into
        // bindLong.
        final Long dateToLong = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(tableTestQuestion.getUpdated_at());
        if (dateToLong == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindLong(7, dateToLong);
        }
        statement.bindLong(8, tableTestQuestion.getNoOfOptions());
        // Authority is the only string in this bind that is checked for null, and a missing
        // authority is stored as SQL NULL.
        if (tableTestQuestion.getAuthority() == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindString(9, tableTestQuestion.getAuthority());
        }
    }

    @Override
    public String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is skipped without error and the stored
        // row is left as it was. The other adapters use OR ABORT instead.
        return "INSERT OR IGNORE INTO `TableTestQuestion` (`id`,`difficulty`,`explanation`,`tags`,`title`,`type`,`updated_at`,`noOfOptions`,`authority`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
