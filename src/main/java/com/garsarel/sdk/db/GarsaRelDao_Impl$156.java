/*
 * Stores a new encryption_file_path on one lesson. Placeholder 1 takes the path, then 2 to 5 take
 * the subject, chapter and quest ids and the lesson's own id.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class GarsaRelDao_Impl$156 extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$156(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public String createQuery() {
        return "update lessons_table set encryption_file_path = ? where subject_id = ? and chapter_id = ? and quest_id = ? and id = ?";
    }
}
