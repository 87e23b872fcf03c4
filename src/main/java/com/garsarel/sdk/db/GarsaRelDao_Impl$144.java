/*
 * Deletes the VideoDownloadProgress rows that match both ids. Placeholder 1 takes the subject id
 * and placeholder 2 the chapter id, and a row must match both to go.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$144 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$144(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "delete from VideoDownloadProgress where subject_id = ? and chapter_id = ?";
    }
}
