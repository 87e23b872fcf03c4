/*
 * Deletes TableProgress rows whose grade_id matches the first placeholder. A 0 bound to the second
 * placeholder makes the condition true for every row, so all progress goes.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$135 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$135(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "Delete from TableProgress where grade_id = ? or ? = 0";
    }
}
