/*
 * Reads the first row of a prepared Room query into a ContinueRecommendedQuest, which wraps a
 * UiQuest built from fourteen columns plus an isContinue flag. An empty result gives null. The
 * database comes from the dao through GarsaRelDao_Impl.getDb. The statement given to the
 * constructor is released in the finally block of call, so each instance serves exactly one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import unnamed.UiQuest;

/**
 * One-shot callable: its statement does not survive the first call.
 */
class ContinueRecommendedQuestSimpleCallable implements Callable<ContinueRecommendedQuest> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public ContinueRecommendedQuestSimpleCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery queryStatement) {
        this.dao = garsaRelDao_Impl;
        this.statement = queryStatement;
    }

    @Override
    public ContinueRecommendedQuest call() throws Exception {
        boolean isContinue;
        // Opens a cursor without copying it and without a cancellation signal, so the query runs
        // to completion once it starts.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // All fourteen names must appear in the query's result. A missing one makes
            // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
            int contentCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int iconThumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int chapterIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int recommendedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
            int subjectThemeKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            int noOfLessonsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "noOfLessons");
            int progressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int lessonsWatchedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lessonsWatched");
            int isContinueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isContinue");
            int hasFreeLessonsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hasFreeLessons");
            // This is the value returned when the cursor holds no rows.
            ContinueRecommendedQuest continueRecommendedQuest = null;
            String noDescription = null;
            // moveToFirst returns false on an empty result, which skips the mapping.
            if (cursor.moveToFirst()) {
                // Integer flag: 0 gives false and any other value gives true.
                if (cursor.getInt(isContinueColumn) != 0) {
                    isContinue = true;
                } else {
                    isContinue = false;
                }
                String contentCode = cursor.getString(contentCodeColumn);
                // A NULL description becomes null. The other columns get no NULL check.
                String description = !cursor.isNull(descriptionColumn) ? cursor.getString(descriptionColumn) : noDescription;
                // The eighth UiQuest argument is always null, and progress is read as a
                // float.
                continueRecommendedQuest = new ContinueRecommendedQuest(new UiQuest(cursor.getLong(idColumn), cursor.getLong(chapterIdColumn), cursor.getString(nameColumn), description, contentCode, cursor.getInt(positionColumn), cursor.getInt(recommendedColumn) != 0, null, cursor.getString(iconThumbColumn), cursor.getFloat(progressColumn), cursor.getString(subjectThemeKeyColumn), cursor.getInt(noOfLessonsColumn), cursor.getInt(lessonsWatchedColumn), cursor.getInt(hasFreeLessonsColumn) != 0), isContinue);
            }
            return continueRecommendedQuest;
        } finally {
            // Closed first, even if reading throws, so the cursor is never left open.
            cursor.close();
            // The statement is released after the cursor closes, including on failure, so call
            // must not be invoked a second time on the same instance.
            this.statement.release();
        }
    }
}
