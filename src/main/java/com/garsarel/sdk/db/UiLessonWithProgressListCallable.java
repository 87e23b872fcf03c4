/*
 * Maps the rows of a prepared Room query to UiLessonWithProgress values. Each value pairs a
 * UiLesson built from the row with a Date converted from the row's updatedAt column. For each row,
 * updatedAt is read and converted first, and a null result stops the call with an exception.
 * Otherwise the remaining columns are read as for a plain lesson list. The statement is released
 * in finally along with the cursor, so an instance serves a single call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import unnamed.UiLesson;
import androidx.room.RoomSQLiteQuery;

class UiLessonWithProgressListCallable implements Callable<List<UiLessonWithProgress>> {
    /**
     * Supplies the database and the converters that turn updatedAt into a Date.
     */
    final GarsaRelDao_Impl dao;
    /**
     * Query whose rows are mapped. It is released when call ends, whether call returns or throws.
     */
    final RoomSQLiteQuery statement;

    public UiLessonWithProgressListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<UiLessonWithProgress> call() throws Exception {
        // Both are set on every row that passes the date check, so no value leaks from an earlier
        // row.
        String closedCaptionsUrl;
        String coverUpdatedAt;
        // The cursor is read in place, not copied, and no cancellation signal is given.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Each lookup throws if the result lacks the named column, before any row is read.
            int closedCaptionsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closed_captions_url");
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int coverThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_thumb");
            int coverUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_updated_at");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int drmAssetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drm_asset_id");
            int freebieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freebie");
            int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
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
            // updatedAt is the only column beyond those LessonListCallable reads. Keep both
            // mappers in step when UiLesson's columns change.
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            int showInteractiveQuizIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_interactive_quiz");
            // Presized to the row count. No rows gives an empty list.
            ArrayList<UiLessonWithProgress> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String description = null;
                // Boxed so that a SQL NULL reaches the converter as null rather than 0.
                Long updatedAt = !cursor.isNull(updatedAtIndex) ? Long.valueOf(cursor.getLong(updatedAtIndex)) : null;
                Date date = GarsaRelDao_Impl.getConverters(this.dao).longToDate(updatedAt);
                // The date check runs before any other column of the row is read. A bad row
                // therefore throws without building a lesson, and rows already mapped are
                // discarded.
                if (date == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else if (cursor.isNull(closedCaptionsUrlIndex)) {
                    closedCaptionsUrl = null;
                } else {
                    closedCaptionsUrl = cursor.getString(closedCaptionsUrlIndex);
                }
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
                // Matches the lesson list constructor call argument for argument. chapter_id is
                // read as an int even though id and quest_id are longs.
                UiLesson lessonWithProgress = new UiLesson(cursor.getLong(idIndex), cursor.getLong(questIdIndex), cursor.getString(nameIndex), description, contentCode, cursor.getInt(freebieIndex) != 0, cursor.getInt(positionIndex), cursor.getInt(recommendedIndex) != 0, null, cursor.getString(iconThumbIndex), cursor.getString(triviaIndex), coverThumb, coverUpdatedAt, cursor.getString(subjectThemeKeyIndex), cursor.getInt(isCompletedIndex) != 0, cursor.isNull(subjectNameIndex) ? null : cursor.getString(subjectNameIndex), cursor.isNull(subjectCodeIndex) ? null : cursor.getString(subjectCodeIndex), cursor.getString(videoZipIndex), cursor.getString(mpdFileIndex), cursor.getString(drmAssetIdIndex), closedCaptionsUrl, cursor.getInt(showInteractiveQuizIndex) != 0, cursor.isNull(chapterNameIndex) ? null : cursor.getString(chapterNameIndex), cursor.isNull(chapterIdIndex) ? null : Integer.valueOf(cursor.getInt(chapterIdIndex)), cursor.isNull(encryptionFilePathIndex) ? null : cursor.getString(encryptionFilePathIndex), cursor.isNull(isLessonEncryptedIndex) ? null : Boolean.valueOf(cursor.getInt(isLessonEncryptedIndex) != 0));
                // The converted date is stored alongside the lesson rather than inside it.
                arrayList.add(new UiLessonWithProgress(date, lessonWithProgress));
            }
            return arrayList;
        } finally {
            // Runs on success or failure, closing the cursor and freeing the statement.
            cursor.close();
            this.statement.release();
        }
    }
}
