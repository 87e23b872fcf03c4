package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.CursorColumns;
import androidx.room.util.DBUtil;
import unnamed.UiLesson;
import androidx.room.RoomSQLiteQuery;

/**
 * Maps every result row to a UiLesson. The cursor is closed after each call but the statement
 * is kept, so the same instance can be called more than once.
 */
class LessonListCallable implements Callable<List<UiLesson>> {
    final GarsaRelDao_Impl dao;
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
        String closedCaptionsUrl;
        String coverUpdatedAt;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Column positions are found by name once per call, so the loop works for any column
            // order in the query's select list.
            int closedCaptionsUrlIndex = CursorColumns.indexOrThrow(cursor, "closed_captions_url");
            int contentCodeIndex = CursorColumns.indexOrThrow(cursor, "content_code");
            int coverThumbIndex = CursorColumns.indexOrThrow(cursor, "cover_thumb");
            int coverUpdatedAtIndex = CursorColumns.indexOrThrow(cursor, "cover_updated_at");
            int descriptionIndex = CursorColumns.indexOrThrow(cursor, "description");
            int drmAssetIdIndex = CursorColumns.indexOrThrow(cursor, "drm_asset_id");
            int freebieIndex = CursorColumns.indexOrThrow(cursor, "freebie");
            int iconThumbIndex = CursorColumns.indexOrThrow(cursor, "icon_thumb");
            int idIndex = CursorColumns.indexOrThrow(cursor, "id");
            int mpdFileIndex = CursorColumns.indexOrThrow(cursor, "mpd_file");
            int nameIndex = CursorColumns.indexOrThrow(cursor, "name");
            int positionIndex = CursorColumns.indexOrThrow(cursor, "position");
            int questIdIndex = CursorColumns.indexOrThrow(cursor, "quest_id");
            int chapterIdIndex = CursorColumns.indexOrThrow(cursor, "chapter_id");
            int recommendedIndex = CursorColumns.indexOrThrow(cursor, "recommended");
            int triviaIndex = CursorColumns.indexOrThrow(cursor, "trivia");
            int videoZipIndex = CursorColumns.indexOrThrow(cursor, "video_zip");
            int chapterNameIndex = CursorColumns.indexOrThrow(cursor, "chapter_name");
            int encryptionFilePathIndex = CursorColumns.indexOrThrow(cursor, "encryption_file_path");
            int isLessonEncryptedIndex = CursorColumns.indexOrThrow(cursor, "is_lesson_encrypted");
            int isCompletedIndex = CursorColumns.indexOrThrow(cursor, "isCompleted");
            int subjectNameIndex = CursorColumns.indexOrThrow(cursor, "subjectName");
            int subjectCodeIndex = CursorColumns.indexOrThrow(cursor, "subjectCode");
            int subjectThemeKeyIndex = CursorColumns.indexOrThrow(cursor, "subject_theme_key");
            int showInteractiveQuizIndex = CursorColumns.indexOrThrow(cursor, "show_interactive_quiz");
            // Sized to the row count so the list does not grow in the loop. An empty result gives
            // an empty list, never null.
            ArrayList<UiLesson> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Reset on every row so a description never carries over from the previous row.
                String description = null;
                // Nullable text columns are checked with isNull first. Columns read without a
                // check are treated as always present.
                if (cursor.isNull(closedCaptionsUrlIndex)) {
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
                // Argument order must match the UiLesson constructor exactly. The ninth
                // argument is always null. Integer flags become true for any nonzero value (0
                // gives false, 2 gives true). chapter_id and is_lesson_encrypted are boxed so a
                // missing value stays null rather than 0 or false.
                arrayList.add(new UiLesson(cursor.getLong(idIndex), cursor.getLong(questIdIndex), cursor.getString(nameIndex), description, contentCode, cursor.getInt(freebieIndex) != 0, cursor.getInt(positionIndex), cursor.getInt(recommendedIndex) != 0, null, cursor.getString(iconThumbIndex), cursor.getString(triviaIndex), coverThumb, coverUpdatedAt, cursor.getString(subjectThemeKeyIndex), cursor.getInt(isCompletedIndex) != 0, cursor.isNull(subjectNameIndex) ? null : cursor.getString(subjectNameIndex), cursor.isNull(subjectCodeIndex) ? null : cursor.getString(subjectCodeIndex), cursor.getString(videoZipIndex), cursor.getString(mpdFileIndex), cursor.getString(drmAssetIdIndex), closedCaptionsUrl, cursor.getInt(showInteractiveQuizIndex) != 0, cursor.isNull(chapterNameIndex) ? null : cursor.getString(chapterNameIndex), cursor.isNull(chapterIdIndex) ? null : Integer.valueOf(cursor.getInt(chapterIdIndex)), cursor.isNull(encryptionFilePathIndex) ? null : cursor.getString(encryptionFilePathIndex), cursor.isNull(isLessonEncryptedIndex) ? null : Boolean.valueOf(cursor.getInt(isLessonEncryptedIndex) != 0)));
            }
            return arrayList;
        } finally {
            // The cursor is closed even when a row fails to map.
            cursor.close();
        }
    }
}
