package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.CursorColumns;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Maps every row to a SubjectPracticeEntity. An empty result yields an empty list.
 */
class GarsaRelDao_Impl$467 implements Callable<List<SubjectPracticeEntity>> {
    final GarsaRelDao_Impl this$0;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$467(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery statement) {
        this.this$0 = garsaRelDao_Impl;
        this.val$_statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<SubjectPracticeEntity> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.this$0), this.val$_statement, false, null);
        try {
            // All names are camelCase and must match the query's result columns exactly.
            int attemptedIndex = CursorColumns.indexOf(cursor, "attempted");
            int authorityIndex = CursorColumns.indexOf(cursor, "authority");
            int createdAtIndex = CursorColumns.indexOf(cursor, "createdAt");
            int durationIndex = CursorColumns.indexOf(cursor, "duration");
            int gradeGroupPackageIdIndex = CursorColumns.indexOf(cursor, "gradeGroupPackageId");
            int iconThumbIndex = CursorColumns.indexOf(cursor, "iconThumb");
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int nameIndex = CursorColumns.indexOf(cursor, "name");
            int publishedAtIndex = CursorColumns.indexOf(cursor, "publishedAt");
            int releaseYearIndex = CursorColumns.indexOf(cursor, "releaseYear");
            int updatedAtIndex = CursorColumns.indexOf(cursor, "updatedAt");
            int subjectIdIndex = CursorColumns.indexOf(cursor, "subjectId");
            int subjectThemeKeyIndex = CursorColumns.indexOf(cursor, "subjectThemeKey");
            int countryIdIndex = CursorColumns.indexOf(cursor, "countryId");
            ArrayList<SubjectPracticeEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Argument order must follow the constructor. attempted is true for any non-zero
                // value, duration and releaseYear are read as ints, and gradeGroupPackageId, id,
                // subjectId and countryId are read as longs. No column is checked for NULL.
                arrayList.add(new SubjectPracticeEntity(cursor.getInt(attemptedIndex) != 0, cursor.getString(authorityIndex), cursor.getString(createdAtIndex), cursor.getInt(durationIndex), cursor.getLong(gradeGroupPackageIdIndex), cursor.getString(iconThumbIndex), cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(publishedAtIndex), cursor.getInt(releaseYearIndex), cursor.getString(updatedAtIndex), cursor.getLong(subjectIdIndex), cursor.getString(subjectThemeKeyIndex), cursor.getLong(countryIdIndex)));
            }
            return arrayList;
        } finally {
            // Closing and releasing in finally also covers an exception thrown while mapping a
            // row.
            cursor.close();
            this.val$_statement.release();
        }
    }
}
