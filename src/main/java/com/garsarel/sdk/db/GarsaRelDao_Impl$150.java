/*
 * Sets is_already_downloaded to 1 on the VideoDownloadProgress rows matching four ids. These are
 * bound in order as subject 1, chapter 2, quest 3 and lesson 4.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$150 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$150(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "update VideoDownloadProgress set is_already_downloaded = 1 where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?";
    }
}
