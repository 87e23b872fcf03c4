/*
 * Deletes GradeSubjectMapping rows whose grade_id equals the first placeholder. Binding 0 to the
 * second placeholder makes the condition true for every row, clearing the table.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$133 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$133(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "delete from GradeSubjectMapping where grade_id = ? or ? = 0";
    }
}
