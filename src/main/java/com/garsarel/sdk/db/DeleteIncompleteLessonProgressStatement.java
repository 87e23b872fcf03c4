/*
 * Holds a reusable Room statement that may delete one LessonProgress row for a lesson.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteIncompleteLessonProgressStatement extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public DeleteIncompleteLessonProgressStatement(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Only the single most recently updated row in the whole table is considered, and it is
        // deleted only if it is incomplete and its lessonId matches. If the newest row belongs to
        // lesson 9, binding 4 deletes nothing.
        return "delete from LessonProgress where id = (select id from (select * from LessonProgress order by updatedAt desc limit 1) LP where LP.isComplete = 0 and LP.lessonId = ?)";
    }
}
