/*
 * Sets is_already_downloaded to 1 on the ResourcesDownloadProgress rows matching five ids. These
 * are bound in order as subject 1, chapter 2, quest 3, lesson 4 and resource 5.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$151 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$151(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "update ResourcesDownloadProgress set is_already_downloaded = 1 where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ? and resource_id = ?";
    }
}
