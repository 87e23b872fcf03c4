/*
 * Loads at most one LessonEntity from a prepared Room query. call() resolves all twenty-seven
 * column indexes, then reads only the first row if there is one, so an empty result yields null
 * and any further rows are ignored. Nullable columns go through isNull checks and integer flags
 * become booleans. The cursor and statement are released in a finally block whatever happens.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.LessonEntity;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class LessonEntityCallable implements Callable<LessonEntity> {
    /**
     * Provides the database the query runs against.
     */
    final GarsaRelDao_Impl dao;
    /**
     * Released after the single call, so a fresh query must be acquired for each lookup.
     */
    final RoomSQLiteQuery statement;

    public LessonEntityCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public LessonEntity call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        // Stays null when the cursor has no rows, and that null is what call() then returns.
        LessonEntity lessonEntity = null;
        try {
            // A missing column throws here even when the result is empty, because every lookup
            // comes before moveToFirst.
            int captionsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closed_captions_url");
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
            int onlineMpdFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "online_mpd_file_path");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int subjectIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_id");
            int questIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quest_id");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int recommendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
            int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            int triviaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trivia");
            int videoZipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_zip");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectThemeKey");
            int chapterNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_name");
            int encryptionFilePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryption_file_path");
            int isEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_lesson_encrypted");
            int hasFailedDecryptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_lesson_failed_decryption");
            int resourceCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_count");
            int resourceThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_thumb");
            // moveToFirst returns false on an empty result; when several rows match, only the
            // first one is mapped.
            if (cursor.moveToFirst()) {
                // Six columns are read as nullable: closed_captions_url, chapter_id (boxed
                // Integer), chapter_name, encryption_file_path, resource_count (boxed Integer) and
                // resource_thumb. freebie, recommended, is_lesson_encrypted and
                // has_lesson_failed_decryption are integer flags where nonzero means true, so a
                // stored 2 reads as true. The other numeric columns have no null check, so a SQL
                // NULL there reads as 0 from the Android cursor.
                lessonEntity = new LessonEntity(cursor.isNull(captionsUrlIndex) ? null : cursor.getString(captionsUrlIndex), cursor.getString(contentCodeIndex), cursor.getString(coverThumbIndex), cursor.getString(coverUpdatedAtIndex), cursor.getString(descriptionIndex), cursor.getString(drmAssetIdIndex), cursor.getInt(freebieIndex) != 0, cursor.getString(iconThumbIndex), cursor.getInt(idIndex), cursor.getString(mpdFileIndex), cursor.getString(nameIndex), cursor.getString(onlineMpdFilePathIndex), cursor.getInt(positionIndex), cursor.getInt(subjectIdIndex), cursor.getInt(questIdIndex), cursor.isNull(chapterIdIndex) ? null : Integer.valueOf(cursor.getInt(chapterIdIndex)), cursor.getInt(recommendedIndex) != 0, cursor.getString(tagsIndex), cursor.getString(triviaIndex), cursor.getString(videoZipIndex), cursor.getString(subjectThemeKeyIndex), cursor.isNull(chapterNameIndex) ? null : cursor.getString(chapterNameIndex), cursor.isNull(encryptionFilePathIndex) ? null : cursor.getString(encryptionFilePathIndex), cursor.getInt(isEncryptedIndex) != 0, cursor.getInt(hasFailedDecryptionIndex) != 0, cursor.isNull(resourceCountIndex) ? null : Integer.valueOf(cursor.getInt(resourceCountIndex)), cursor.isNull(resourceThumbIndex) ? null : cursor.getString(resourceThumbIndex));
            }
            return lessonEntity;
        } finally {
            // Runs on every path, including the one that returns null for an empty result.
            cursor.close();
            this.statement.release();
        }
    }
}
