/*
 * Reusable Room statement that deletes PracticeServed rows for the bound learnerId (index 1) and
 * gradeId (index 2), keeping any row whose isSynced is not 1.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$100 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$100(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "Delete from PracticeServed where learnerId = ? and gradeId = ? and isSynced = 1";
    }
}
