/*
 * Room insertion adapter that writes one TableQuestion entity as a single TableQuestion row.
 * createQuery gives the ten-column INSERT OR ABORT statement, and bind fills indices 1 to 10 in
 * that column order, reaching the owning DAO's converters only for updated_at.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableQuestion;


class GarsaRelDao_Impl$11 extends EntityInsertionAdapter<TableQuestion> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$11(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        // If the insert violates a table constraint, OR ABORT cancels this statement's changes and
        // reports the failure instead of replacing the row.
        return "INSERT OR ABORT INTO `TableQuestion` (`id`,`lesson_id`,`difficulty`,`explanation`,`tags`,`title`,`type`,`updated_at`,`noOfOptions`,`authority`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TableQuestion tableQuestion) {
        statement.bindLong(1, tableQuestion.getId());
        statement.bindLong(2, tableQuestion.getLesson_id());
        statement.bindString(3, tableQuestion.getDifficulty());
        statement.bindString(4, tableQuestion.getExplanation());
        statement.bindString(5, tableQuestion.getTags());
        statement.bindString(6, tableQuestion.getTitle());
        statement.bindString(7, tableQuestion.getType());
        Long dateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(tableQuestion.getUpdated_at());
        // updated_at becomes a number through dateToLong; a null result is stored as SQL NULL.
        if (dateToLong == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, dateToLong.longValue());
        }
        statement.bindLong(9, tableQuestion.getNoOfOptions());
        // authority is the only text column here that is checked for null before binding; a null
        // authority is stored as SQL NULL.
        if (tableQuestion.getAuthority() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, tableQuestion.getAuthority());
        }
    }
}
