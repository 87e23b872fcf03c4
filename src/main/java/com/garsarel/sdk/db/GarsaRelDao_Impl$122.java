/*
 * Reusable Room statement that deletes TableAddress rows whose learner_id equals the first bound
 * value; for example, binding 5 and 1 removes only learner 5's addresses.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$122 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$122(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    // Binding 0 as the second argument deletes every row.
    @Override
    public String createQuery() {
        return "Delete from TableAddress where learner_id = ? or 0 = ?";
    }
}
