/*
 * Supplies Room's shared, reusable statement that deletes every VideoDownloadProgress row. It has
 * no placeholders, so it runs without any binding.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$148 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$148(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM VideoDownloadProgress";
    }
}
