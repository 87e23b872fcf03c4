/*
 * Binds a TestQuestionLessonMap's test, question and lesson ids to the three placeholders of an
 * INSERT OR IGNORE statement that Room's EntityInsertionAdapter runs per entity.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TestQuestionLessonMap;

import kotlin.jvm.internal.Intrinsics;

class TestQuestionLessonMapInsertionAdapter extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public TestQuestionLessonMapInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object o) {
        // Casts and delegates, so any other entity type throws ClassCastException.
        bind(statement, (TestQuestionLessonMap) o);
    }

    public void bind(SupportSQLiteStatement statement, TestQuestionLessonMap map) {
        statement.bindLong(1, map.getTest_id());
        statement.bindLong(2, map.getQuestion_id());
        statement.bindLong(3, map.getLesson_id());
    }

    @Override
    public String createQuery() {
        // With OR IGNORE, a row that violates a constraint, such as a repeated key, is skipped
        // rather than failing.
        return "INSERT OR IGNORE INTO `TestQuestionLessonMap` (`test_id`,`question_id`,`lesson_id`) VALUES (?,?,?)";
    }
}
