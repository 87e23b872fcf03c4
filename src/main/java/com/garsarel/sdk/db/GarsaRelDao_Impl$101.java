/*
 * Reusable Room statement that deletes TestServed rows for the bound learnerId (index 1) and
 * gradeId (index 2), keeping any row whose isSynced is not 1.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$101 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$101(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "Delete from TestServed where learnerId = ? and gradeId = ? and isSynced = 1";
    }
}
