/*
 * Runs the held Room query and builds one LessonQuizEntity from the first row, made of a long
 * lessonId and a showInteractiveQuiz flag, or returns null if there are no rows.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.LessonQuizEntity;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$462 implements Callable<LessonQuizEntity> {
    final GarsaRelDao_Impl this$0;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$462(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery statement) {
        this.this$0 = garsaRelDao_Impl;
        this.val$_statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public LessonQuizEntity call() throws Exception {
        LessonQuizEntity lessonQuizEntity;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.this$0), this.val$_statement, false, null);
        try {
            int lessonIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lessonId");
            int showInteractiveQuizIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showInteractiveQuiz");
            if (cursor.moveToFirst()) {
                // Only the first row counts. The flag is stored as an integer and any nonzero
                // value means true, so a stored 1 yields true.
                lessonQuizEntity = new LessonQuizEntity(cursor.getLong(lessonIdIndex), cursor.getInt(showInteractiveQuizIndex) != 0);
            } else {
                lessonQuizEntity = null;
            }
            return lessonQuizEntity;
        } finally {
            // Freeing both here also covers the case where a named column is absent and
            // getColumnIndexOrThrow throws.
            cursor.close();
            this.val$_statement.release();
        }
    }
}
