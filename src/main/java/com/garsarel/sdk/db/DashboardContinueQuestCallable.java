/*
 * Runs one prepared Room query against the DAO's database and turns every result row into a
 * DashboardContinueQuest. call() looks up all nineteen column indexes once, then walks the cursor
 * row by row. For each row it builds a UiQuest from the quest columns and wraps it with the
 * continue flag, subject, chapter and update time read from that same row. The DAO supplies both
 * the database and the date converter. The statement is released once the cursor is closed, so
 * each instance serves a single call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import unnamed.UiQuest;

/**
 * Maps each dashboard row to a DashboardContinueQuest, which wraps a UiQuest built from the
 * same row.
 */
class DashboardContinueQuestCallable implements Callable<List<DashboardContinueQuest>> {
    /**
     * Source of the database handle (__db) and of the type converters (__converters) used to turn
     * updatedAt into a Date.
     */
    final GarsaRelDao_Impl dao;
    /**
     * Query prepared by the caller with its arguments already bound; call() releases it, so the
     * instance must not be run again afterwards.
     */
    final RoomSQLiteQuery statement;

    public DashboardContinueQuestCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<DashboardContinueQuest> call() throws Exception {
        // The false and null arguments request neither a copied cursor nor a cancellation signal,
        // so rows are read from the live query result.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Each index lookup throws if the query did not select that column, so a changed
            // SELECT fails here before any row is read.
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int recommendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            int noOfLessonsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "noOfLessons");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int lessonsWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lessonsWatched");
            int isContinueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isContinue");
            int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectId");
            int subjectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectName");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int chapterNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            int chapterPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapterPosition");
            int hasFreeLessonsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasFreeLessons");
            // Presized to the row count; an empty result gives an empty list, never null.
            ArrayList<DashboardContinueQuest> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // isContinue is stored as an integer: any nonzero value becomes true, 0 becomes
                // false.
                boolean isContinue = cursor.getInt(isContinueIndex) != 0;
                long subjectId = cursor.getLong(subjectIdIndex);
                String subjectName = cursor.getString(subjectNameIndex);
                // A SQL NULL is passed on as a null Long rather than read as 0 by getLong, so the
                // converter sees the value as missing.
                Long updatedAtMillis = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                Date updatedAt = this.dao.__converters.longToDate(updatedAtMillis);
                // updatedAt is required by DashboardContinueQuest; a null date aborts the whole
                // call with this exception, so no partial list is returned, while the finally
                // block still closes the cursor.
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // The eighth UiQuest argument is always null here. description is the only
                // nullable column read for the quest. progress is read as a float. recommended and
                // hasFreeLessons are integer flags where nonzero means true.
                UiQuest quest = new UiQuest(cursor.getLong(idIndex), cursor.getLong(chapterIdIndex), cursor.getString(nameIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.getString(contentCodeIndex), cursor.getInt(positionIndex), cursor.getInt(recommendedIndex) != 0, null, cursor.getString(iconThumbIndex), cursor.getFloat(progressIndex), cursor.getString(subjectThemeKeyIndex), cursor.getInt(noOfLessonsIndex), cursor.getInt(lessonsWatchedIndex), cursor.getInt(hasFreeLessonsIndex) != 0);
                // Chapter name, chapter position and subject id come from the same row as the
                // quest, so each entry carries its own chapter and subject context.
                list.add(new DashboardContinueQuest(quest, isContinue, subjectName, updatedAt, cursor.getString(chapterNameIndex), cursor.getInt(chapterPositionIndex), subjectId));
            }
            return list;
        } finally {
            // The cursor is closed before the statement is released, and both steps run even when
            // a column lookup or the date check throws.
            cursor.close();
            this.statement.release();
        }
    }
}
