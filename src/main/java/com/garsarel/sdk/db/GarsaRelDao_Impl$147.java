/*
 * Deletes the VideoDownloadProgress rows matching all four ids. The values are bound in order as
 * subject 1, chapter 2, quest 3 and lesson 4, and any mismatch keeps a row.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$147 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$147(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "delete from VideoDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?";
    }
}
