/*
 * Runs the held Room query and turns each row into a SubjectPracticeEntity, returning them in
 * cursor order. Fourteen column indexes are resolved by name before the loop, so a renamed column
 * fails at once instead of partway through the rows. The result is an empty list, never null, when
 * nothing matches, and the cursor and statement are freed in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.SubjectPracticeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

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
            // Each lookup throws if the named column is absent from the result, which happens
            // before any entity is built.
            int attemptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempted");
            int authorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authority");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            int gradeGroupPackageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gradeGroupPackageId");
            int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconThumb");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int publishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publishedAt");
            int releaseYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseYear");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectId");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectThemeKey");
            int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryId");
            // Presized from the row count, so a result of 0 rows yields an empty list.
            ArrayList<SubjectPracticeEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The arguments must follow SubjectPracticeEntity's constructor order. attempted
                // becomes true for any nonzero value. duration and releaseYear are ints, while
                // gradeGroupPackageId, id, subjectId and countryId are longs. No column is checked
                // with isNull.
                arrayList.add(new SubjectPracticeEntity(cursor.getInt(attemptedIndex) != 0, cursor.getString(authorityIndex), cursor.getString(createdAtIndex), cursor.getInt(durationIndex), cursor.getLong(gradeGroupPackageIdIndex), cursor.getString(iconThumbIndex), cursor.getLong(idIndex), cursor.getString(nameIndex), cursor.getString(publishedAtIndex), cursor.getInt(releaseYearIndex), cursor.getString(updatedAtIndex), cursor.getLong(subjectIdIndex), cursor.getString(subjectThemeKeyIndex), cursor.getLong(countryIdIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.val$_statement.release();
        }
    }
}
