/*
 * Deletes the ResourcesDownloadProgress rows matching both ids. Placeholder 1 takes the subject id
 * and placeholder 2 the lesson id, and a row must match both to go.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$146 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$146(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "delete from ResourcesDownloadProgress where subject_id = ? and lesson_id = ?";
    }
}
