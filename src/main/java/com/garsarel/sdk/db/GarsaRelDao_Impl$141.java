/*
 * Supplies Room's shared, reusable statement that deletes every row of quests_table. It has no
 * placeholders, so it runs without any binding.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$141 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$141(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM quests_table";
    }
}
