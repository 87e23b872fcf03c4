/*
 * Sets attempted to 1 on the subject_practices_table row whose id is bound to the single
 * placeholder. An id with no matching row changes nothing.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$143 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$143(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "UPDATE subject_practices_table SET attempted = 1 WHERE id = ?";
    }
}
