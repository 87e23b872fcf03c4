/*
 * Deletes TableGradeConfigToken rows whose grade_id matches the first placeholder. Binding 0 to
 * the second placeholder makes the condition hold for every row, emptying the table.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$134 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$134(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "Delete from TableGradeConfigToken where grade_id = ? or ? = 0";
    }
}
