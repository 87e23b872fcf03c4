/*
 * Holds a reusable Room statement that flags a lesson in lessons_table as having failed
 * decryption.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MarkLessonDecryptionFailedStatement extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public MarkLessonDecryptionFailedStatement(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // The caller binds the lesson id. An absent id changes no row, and running it again leaves
        // the flag at 1.
        return "update lessons_table set has_lesson_failed_decryption = 1 where  id = ?";
    }
}
