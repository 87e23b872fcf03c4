/*
 * Tells Room how to insert a PracticeQuestionOption. createQuery supplies the INSERT statement
 * with six placeholders, and bind fills them, in column order, from the entity's getters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.PracticeQuestionOption;

import kotlin.jvm.internal.Intrinsics;

class PracticeQuestionOptionInsertionAdapter extends EntityInsertionAdapter<PracticeQuestionOption> {
    final GarsaRelDao_Impl dao;

    public PracticeQuestionOptionInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint fail the statement rather than
        // replace or skip the existing row.
        return "INSERT OR ABORT INTO `PracticeQuestionOption` (`id`,`question_id`,`is_correct`,`value`,`position`,`updated_at`) VALUES (?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement statement, PracticeQuestionOption entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuestion_id());
        // The boolean is stored as 1 for true and 0 for false.
        statement.bindLong(3, entity.is_correct() ? 1 : 0);
        statement.bindString(4, entity.getValue());
        statement.bindLong(5, entity.getPosition());
        Long _tmp = GarsaRelDao_Impl.accessConverters(this.dao).dateToLong(entity.getUpdated_at());
        // updated_at goes through the DAO's dateToLong. A null result binds SQL NULL in slot 6
        // instead of a number.
        if (_tmp == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, _tmp.longValue());
        }
    }
}
