/*
 * Holds a reusable Room statement that deletes TableChapter rows for one grade.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteChaptersByGradeStatement extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public DeleteChaptersByGradeStatement(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Both placeholders must get the same grade id. Binding 5 removes grade 5 chapters, while
        // 0 makes the second test true and removes every chapter.
        return "delete from TableChapter where grade_id = ? or ? = 0";
    }
}
