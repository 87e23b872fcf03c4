/*
 * Binds ExamQuestionLessonMap objects to an INSERT OR REPLACE statement on the owning DAO's
 * database. Room takes the SQL from createQuery and calls bind for each entity, filling three long
 * id columns.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.ExamQuestionLessonMap;


class GarsaRelDao_Impl$22 extends EntityInsertionAdapter {
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$22(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        // A row that conflicts under a unique or primary key is deleted and replaced by this one,
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `ExamQuestionLessonMap` (`exam_id`,`question_id`,`lesson_id`) VALUES (?,?,?)";
    }

    // Untyped entry point; forwards to the typed overload below.
    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        bind(statement, (ExamQuestionLessonMap) entity);
    }

    public void bind(SupportSQLiteStatement statement, ExamQuestionLessonMap examQuestionLessonMap) {
        // Each getter's value goes into the placeholder at the same position as its column in the
        // INSERT list: exam_id is 1, question_id is 2 and lesson_id is 3.
        statement.bindLong(1, examQuestionLessonMap.getExam_id());
        statement.bindLong(2, examQuestionLessonMap.getQuestion_id());
        statement.bindLong(3, examQuestionLessonMap.getLesson_id());
    }
}
