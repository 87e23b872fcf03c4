/*
 * Reusable Room statement that marks unsynced LessonProgress rows as synced for the bound
 * learnerId (index 1) and gradeId (index 2), leaving other learners' rows untouched.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$103 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$103(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "update LessonProgress set isSynced = 1 where isSynced = 0 and learnerId = ? and gradeId = ?";
    }
}
