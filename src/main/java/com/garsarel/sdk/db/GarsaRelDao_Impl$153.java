/*
 * Writes a new pause_tracking_status to the matching VideoDownloadProgress rows. Placeholder 1
 * takes the status, and placeholders 2 to 5 take the subject, chapter, quest and lesson ids.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$153 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$153(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "update VideoDownloadProgress set pause_tracking_status = ? where subject_id = ? and chapter_id = ? and quest_id = ? and lesson_id = ?";
    }
}
