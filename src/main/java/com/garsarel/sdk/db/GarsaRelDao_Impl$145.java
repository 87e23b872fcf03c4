/*
 * Deletes the VideoDownloadProgress rows whose file_path equals the bound string. Only exact
 * matches are removed, and a path with no match changes nothing.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$145 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$145(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "delete from VideoDownloadProgress where file_path = ?";
    }
}
