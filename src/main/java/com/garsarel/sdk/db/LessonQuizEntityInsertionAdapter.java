/*
 * Upserts LessonQuizEntity rows into lesson_quizzes_table with two columns: the lesson id and
 * whether the interactive quiz is shown. bind fills both placeholders from one entity.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.v2.LessonQuizEntity;


class LessonQuizEntityInsertionAdapter extends EntityInsertionAdapter<LessonQuizEntity> {
    final GarsaRelDao_Impl dao;

    public LessonQuizEntityInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `lesson_quizzes_table` (`lessonId`,`showInteractiveQuiz`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, LessonQuizEntity entity) {
        statement.bindLong(1, entity.getLessonId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Readers must compare
        // against these integers.
        statement.bindLong(2, entity.getShowInteractiveQuiz() ? 1L : 0L);
    }
}
