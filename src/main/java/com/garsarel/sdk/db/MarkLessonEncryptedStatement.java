/*
 * Holds a reusable Room statement that marks one lesson in lessons_table as encrypted.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MarkLessonEncryptedStatement extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public MarkLessonEncryptedStatement(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Only sets the flag and never clears it. Binding an unknown id updates zero rows.
        return "update lessons_table set is_lesson_encrypted = 1 where  id = ?";
    }
}
