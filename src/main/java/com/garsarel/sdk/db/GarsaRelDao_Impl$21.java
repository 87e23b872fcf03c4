/*
 * Binds TableExamQuestion objects to a nine-column INSERT OR REPLACE statement for the owning DAO.
 * Room takes the SQL from createQuery and calls bind once per entity before executing. Dates pass
 * through the DAO's shared converters, and a nullable value becomes SQL NULL.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableExamQuestion;


class GarsaRelDao_Impl$21 extends EntityInsertionAdapter {
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$21(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique or primary key and writes
        // this one, so inserting the same key again overwrites the old question. The placeholder
        // order matches bind indexes 1 to 9.
        return "INSERT OR REPLACE INTO `TableExamQuestion` (`id`,`difficulty`,`explanation`,`tags`,`title`,`type`,`updated_at`,`noOfOptions`,`authority`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    // Untyped entry point; forwards to the typed overload below.
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (TableExamQuestion) entity);
    }

    public void bind(SupportSQLiteStatement statement, TableExamQuestion tableExamQuestion) {
        statement.bindLong(1, tableExamQuestion.getId());
        statement.bindString(2, tableExamQuestion.getDifficulty());
        statement.bindString(3, tableExamQuestion.getExplanation());
        statement.bindString(4, tableExamQuestion.getTags());
        statement.bindString(5, tableExamQuestion.getTitle());
        statement.bindString(6, tableExamQuestion.getType());
        // A null from the converter is stored as NULL in column 7, and any other result is bound
        // as its long value.
        Long dateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(tableExamQuestion.getUpdated_at());
        if (dateToLong == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, dateToLong.longValue());
        }
        statement.bindLong(8, tableExamQuestion.getNoOfOptions());
        String authority = tableExamQuestion.getAuthority();
        // Authority is the only plain field checked for null here, so a missing authority is
        // stored as NULL in column 9.
        if (authority == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, authority);
        }
    }
}
