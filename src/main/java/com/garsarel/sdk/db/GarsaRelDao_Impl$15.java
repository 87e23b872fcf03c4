/*
 * Binds one TableTest entity to the eight placeholders of an insert into TableTest. Its updated_at
 * date is converted to a long through the DAO's shared converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableTest;


class GarsaRelDao_Impl$15 extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$15(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // The cast sends Room's Object argument to the typed overload below.
        bind(statement, (TableTest) entity);
    }

    public void bind(final SupportSQLiteStatement statement, final TableTest tableTest) {
        statement.bindLong(1, tableTest.getId());
        statement.bindLong(2, tableTest.getChapter_id());
        statement.bindString(3, tableTest.getName());
        statement.bindString(4, tableTest.getContent_code());
        // Duration is bound as a floating-point value, so fractional durations are kept.
        statement.bindDouble(5, tableTest.getDuration());
        final Long dateToLong = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(tableTest.getUpdated_at());
        // A null converted date is stored as SQL NULL. Otherwise the long is bound at position 6,
        // ahead of the theme key and the question count.
        if (dateToLong == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindLong(6, dateToLong);
        }
        statement.bindString(7, tableTest.getSubject_theme_key());
        statement.bindLong(8, tableTest.getQuestionsCount());
    }

    @Override
    public String createQuery() {
        // With INSERT OR ABORT, a constraint conflict ends this statement with an error instead of
        // skipping or replacing the row.
        return "INSERT OR ABORT INTO `TableTest` (`id`,`chapter_id`,`name`,`content_code`,`duration`,`updated_at`,`subject_theme_key`,`questionsCount`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
