/*
 * Reusable Room statement with no parameters that clears the recommended flag on every TableLesson
 * row.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$125 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$125(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "update TableLesson set recommended = 0";
    }
}
