/*
 * Maps the rows of a prepared Room query to UiLesson objects, one per row in cursor order. Each
 * lesson carries media fields, completion state, and joined subject and chapter names. Each call
 * resolves all twenty-five column indexes by name, then walks the cursor and passes the values
 * straight to the UiLesson constructor. Flags stored as integers become booleans, and columns that
 * may be null are checked with isNull before they are read.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import unnamed.UiLesson;
import androidx.room.RoomSQLiteQuery;

/**
 * Maps every result row to a UiLesson. The cursor is closed after each call but the statement
 * is kept, so the same instance can be called more than once.
 */
class LessonListCallable implements Callable<List<UiLesson>> {
    /**
     * Supplies the database the query runs on through GarsaRelDao_Impl.getDb.
     */
    final GarsaRelDao_Impl dao;
    /**
     * Reused by every call on this instance rather than rebuilt for each run.
     */
    final RoomSQLiteQuery statement;

    public LessonListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The statement is released only when this callable is collected, since it may be run repeatedly.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public List<UiLesson> call() throws Exception {
        // Assigned on both branches for every row, so values never leak from one row into the
        // next.
        String closedCaptionsUrl;
        String coverUpdatedAt;
        // The cursor is read directly, not copied into memory first, and no cancellation signal is
        // given.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Each lookup throws if the query's result lacks that column. The select must
            // therefore supply all twenty-five names, including the camelCase aliases isCompleted,
            // subjectName and subjectCode.
            int closedCaptionsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closed_captions_url");
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int coverThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_thumb");
            int coverUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_updated_at");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int drmAssetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drm_asset_id");
            int freebieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freebie");
            int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            // id and quest_id are read as longs, while chapter_id is later read as an int.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mpdFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mpd_file");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int questIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quest_id");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int recommendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
            int triviaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trivia");
            int videoZipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_zip");
            int chapterNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_name");
            int encryptionFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryption_file_path");
            int isLessonEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_lesson_encrypted");
            int isCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted");
            int subjectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectName");
            int subjectCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectCode");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            int showInteractiveQuizIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_interactive_quiz");
            // Presized to the row count. A query with no rows returns an empty list.
            ArrayList<UiLesson> arrayList = new ArrayList<>(cursor.getCount());
            // Each iteration maps exactly one row, and the loop ends when moveToNext passes the
            // last row.
            while (cursor.moveToNext()) {
                // Reset to null at the start of each row and overwritten only when the column
                // holds a value.
                String description = null;
                if (cursor.isNull(closedCaptionsUrlIndex)) {
                    closedCaptionsUrl = null;
                } else {
                    closedCaptionsUrl = cursor.getString(closedCaptionsUrlIndex);
                }
                // Read without an isNull check, unlike closed_captions_url and cover_updated_at
                // around it.
                String contentCode = cursor.getString(contentCodeIndex);
                String coverThumb = cursor.getString(coverThumbIndex);
                if (cursor.isNull(coverUpdatedAtIndex)) {
                    coverUpdatedAt = null;
                } else {
                    coverUpdatedAt = cursor.getString(coverUpdatedAtIndex);
                }
                if (!cursor.isNull(descriptionIndex)) {
                    description = cursor.getString(descriptionIndex);
                }
                // Argument order must match the UiLesson constructor exactly. The ninth
                // argument is always null. Integer flags become true for any nonzero value (0
                // gives false, 2 gives true). chapter_id and is_lesson_encrypted are boxed so a
                // missing value stays null rather than 0 or false.
                arrayList.add(new UiLesson(cursor.getLong(idIndex), cursor.getLong(questIdIndex), cursor.getString(nameIndex), description, contentCode, cursor.getInt(freebieIndex) != 0, cursor.getInt(positionIndex), cursor.getInt(recommendedIndex) != 0, null, cursor.getString(iconThumbIndex), cursor.getString(triviaIndex), coverThumb, coverUpdatedAt, cursor.getString(subjectThemeKeyIndex), cursor.getInt(isCompletedIndex) != 0, cursor.isNull(subjectNameIndex) ? null : cursor.getString(subjectNameIndex), cursor.isNull(subjectCodeIndex) ? null : cursor.getString(subjectCodeIndex), cursor.getString(videoZipIndex), cursor.getString(mpdFileIndex), cursor.getString(drmAssetIdIndex), closedCaptionsUrl, cursor.getInt(showInteractiveQuizIndex) != 0, cursor.isNull(chapterNameIndex) ? null : cursor.getString(chapterNameIndex), cursor.isNull(chapterIdIndex) ? null : Integer.valueOf(cursor.getInt(chapterIdIndex)), cursor.isNull(encryptionFilePathIndex) ? null : cursor.getString(encryptionFilePathIndex), cursor.isNull(isLessonEncryptedIndex) ? null : Boolean.valueOf(cursor.getInt(isLessonEncryptedIndex) != 0)));
            }
            // A new list is built on every call, and the UiLesson objects are not cached between
            // runs.
            return arrayList;
        } finally {
            // Closes the cursor even when mapping a row throws, leaving the statement in place for
            // the next call.
            cursor.close();
        }
    }
}
