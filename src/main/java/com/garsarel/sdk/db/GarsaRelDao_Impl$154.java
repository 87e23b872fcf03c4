/*
 * Writes a new resume_tracking_status to the matching VideoDownloadProgress rows. Placeholder 1
 * takes the status, and placeholders 2 to 5 take the subject, chapter, quest and lesson ids.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$154 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$154(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "update VideoDownloadProgress set resume_tracking_status = ? where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?";
    }
}
