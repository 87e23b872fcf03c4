/*
 * Binds PracticeQuestionLessonMap values into Room's insert statement: createQuery supplies the
 * SQL with two placeholders, and bind fills them from one entity.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.PracticeQuestionLessonMap;

import kotlin.jvm.internal.Intrinsics;

class GarsaRelDao_Impl$34 extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$34(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        // The untyped override casts and delegates, so passing any other entity type throws
        // ClassCastException.
        bind(statement, (PracticeQuestionLessonMap) entity);
    }

    public void bind(SupportSQLiteStatement statement, PracticeQuestionLessonMap map) {
        // Bind indexes are 1-based and match the column list in createQuery: 1 is question_id, 2
        // is lesson_id.
        statement.bindLong(1, map.getQuestion_id());
        statement.bindLong(2, map.getLesson_id());
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the insert with an
        // exception instead of replacing the row.
        return "INSERT OR ABORT INTO `PracticeQuestionLessonMap` (`question_id`,`lesson_id`) VALUES (?,?)";
    }
}
