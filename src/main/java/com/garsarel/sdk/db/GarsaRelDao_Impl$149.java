/*
 * Deletes the ResourcesDownloadProgress rows matching all five ids. The values are bound in order
 * as subject 1, chapter 2, quest 3, lesson 4 and resource 5, and every one must match.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$149 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$149(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "delete from ResourcesDownloadProgress where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ? and resource_id = ?";
    }
}
