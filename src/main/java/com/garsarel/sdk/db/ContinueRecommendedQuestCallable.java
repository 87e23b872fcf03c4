/*
 * Runs a prepared Room query on the database that GarsaRelDao_Impl.getDb returns for the dao, and
 * turns the first result row into a ContinueRecommendedQuest. That object wraps a UiQuest built
 * from the row together with an isContinue flag. A query with no rows gives null. Each call opens
 * and closes its own cursor, but the statement is kept in a field and call never releases it, so
 * one instance can run call more than once.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import unnamed.UiQuest;

/**
 * Yields at most one ContinueRecommendedQuest per call. The result is nullable.
 */
class ContinueRecommendedQuestCallable implements Callable<ContinueRecommendedQuest> {
    /**
     * Source of the database handle. It is read again on every call.
     */
    final GarsaRelDao_Impl dao;
    /**
     * Prepared query that is bound before construction and reused by each call.
     */
    final RoomSQLiteQuery statement;

    public ContinueRecommendedQuestCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery queryStatement) {
        this.dao = garsaRelDao_Impl;
        this.statement = queryStatement;
    }

    // The statement is released when this callable is garbage-collected, not after each call.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public ContinueRecommendedQuest call() throws Exception {
        boolean isContinue;
        // With maybeCopy set to false, DBUtil.query returns the cursor as queried rather than a
        // copy. The null cancellation signal means the query cannot be cancelled.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Each index is found by column name. getColumnIndexOrThrow throws
            // IllegalArgumentException if any of the fourteen names is absent from the query's
            // result, including the camelCase ones such as noOfLessons and isContinue.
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
            // Stays null when the cursor is empty, and that null is what call returns.
            ContinueRecommendedQuest continueRecommendedQuest = null;
            String noDescription = null;
            // Only the first row is read, and any later rows are ignored.
            if (cursor.moveToFirst()) {
                // The flag is stored as an integer, so any non-zero value, such as 1, means true
                // and 0 means false.
                if (cursor.getInt(isContinueColumn) != 0) {
                    isContinue = true;
                } else {
                    isContinue = false;
                }
                String contentCode = cursor.getString(contentCodeColumn);
                // description is the only column checked for NULL here. The other columns are
                // passed on as the cursor returns them.
                String description = !cursor.isNull(descriptionColumn) ? cursor.getString(descriptionColumn) : noDescription;
                // progress is read as a float, and the eighth UiQuest argument is always
                // null.
                continueRecommendedQuest = new ContinueRecommendedQuest(new UiQuest(cursor.getLong(idColumn), cursor.getLong(chapterIdColumn), cursor.getString(nameColumn), description, contentCode, cursor.getInt(positionColumn), cursor.getInt(recommendedColumn) != 0, null, cursor.getString(iconThumbColumn), cursor.getFloat(progressColumn), cursor.getString(subjectThemeKeyColumn), cursor.getInt(noOfLessonsColumn), cursor.getInt(lessonsWatchedColumn), cursor.getInt(hasFreeLessonsColumn) != 0), isContinue);
            }
            return continueRecommendedQuest;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or the row conversion
            // throws.
            cursor.close();
        }
    }
}
