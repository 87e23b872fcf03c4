package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.LessonEntity;

import java.util.concurrent.Callable;

import unnamed.CursorColumns;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Reads at most one LessonEntity from the query. Later rows are ignored, and an empty result
 * returns null.
 */
class LessonEntityCallable implements Callable<LessonEntity> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public LessonEntityCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public LessonEntity call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        // Starts as null so that an empty cursor returns null instead of throwing.
        LessonEntity lessonEntity = null;
        try {
            int captionsUrlIndex = CursorColumns.indexOf(cursor, "closed_captions_url");
            int contentCodeIndex = CursorColumns.indexOf(cursor, "content_code");
            int coverThumbIndex = CursorColumns.indexOf(cursor, "cover_thumb");
            int coverUpdatedAtIndex = CursorColumns.indexOf(cursor, "cover_updated_at");
            int descriptionIndex = CursorColumns.indexOf(cursor, "description");
            int drmAssetIdIndex = CursorColumns.indexOf(cursor, "drm_asset_id");
            int freebieIndex = CursorColumns.indexOf(cursor, "freebie");
            int iconThumbIndex = CursorColumns.indexOf(cursor, "icon_thumb");
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int mpdFileIndex = CursorColumns.indexOf(cursor, "mpd_file");
            int nameIndex = CursorColumns.indexOf(cursor, "name");
            int onlineMpdFilePathIndex = CursorColumns.indexOf(cursor, "online_mpd_file_path");
            int positionIndex = CursorColumns.indexOf(cursor, "position");
            int subjectIdIndex = CursorColumns.indexOf(cursor, "subject_id");
            int questIdIndex = CursorColumns.indexOf(cursor, "quest_id");
            int chapterIdIndex = CursorColumns.indexOf(cursor, "chapter_id");
            int recommendedIndex = CursorColumns.indexOf(cursor, "recommended");
            int tagsIndex = CursorColumns.indexOf(cursor, "tags");
            int triviaIndex = CursorColumns.indexOf(cursor, "trivia");
            int videoZipIndex = CursorColumns.indexOf(cursor, "video_zip");
            int subjectThemeKeyIndex = CursorColumns.indexOf(cursor, "subjectThemeKey");
            int chapterNameIndex = CursorColumns.indexOf(cursor, "chapter_name");
            int encryptionFilePathIndex = CursorColumns.indexOf(cursor, "encryption_file_path");
            int isEncryptedIndex = CursorColumns.indexOf(cursor, "is_lesson_encrypted");
            int hasFailedDecryptionIndex = CursorColumns.indexOf(cursor, "has_lesson_failed_decryption");
            int resourceCountIndex = CursorColumns.indexOf(cursor, "resource_count");
            int resourceThumbIndex = CursorColumns.indexOf(cursor, "resource_thumb");
            // Only the first row is mapped; any further rows are dropped.
            if (cursor.moveToFirst()) {
                // Six columns are checked for NULL and passed as null: closed_captions_url,
                // chapter_id, chapter_name, encryption_file_path, resource_count and
                // resource_thumb. Every other column is read directly. freebie, recommended,
                // is_lesson_encrypted and has_lesson_failed_decryption are integer flags where
                // nonzero means true. Arguments are positional, so their order must match the
                // LessonEntity constructor.
                lessonEntity = new LessonEntity(cursor.isNull(captionsUrlIndex) ? null : cursor.getString(captionsUrlIndex), cursor.getString(contentCodeIndex), cursor.getString(coverThumbIndex), cursor.getString(coverUpdatedAtIndex), cursor.getString(descriptionIndex), cursor.getString(drmAssetIdIndex), cursor.getInt(freebieIndex) != 0, cursor.getString(iconThumbIndex), cursor.getInt(idIndex), cursor.getString(mpdFileIndex), cursor.getString(nameIndex), cursor.getString(onlineMpdFilePathIndex), cursor.getInt(positionIndex), cursor.getInt(subjectIdIndex), cursor.getInt(questIdIndex), cursor.isNull(chapterIdIndex) ? null : Integer.valueOf(cursor.getInt(chapterIdIndex)), cursor.getInt(recommendedIndex) != 0, cursor.getString(tagsIndex), cursor.getString(triviaIndex), cursor.getString(videoZipIndex), cursor.getString(subjectThemeKeyIndex), cursor.isNull(chapterNameIndex) ? null : cursor.getString(chapterNameIndex), cursor.isNull(encryptionFilePathIndex) ? null : cursor.getString(encryptionFilePathIndex), cursor.getInt(isEncryptedIndex) != 0, cursor.getInt(hasFailedDecryptionIndex) != 0, cursor.isNull(resourceCountIndex) ? null : Integer.valueOf(cursor.getInt(resourceCountIndex)), cursor.isNull(resourceThumbIndex) ? null : cursor.getString(resourceThumbIndex));
            }
            return lessonEntity;
        } finally {
            // The cursor is closed and the statement released even when building the entity
            // throws.
            cursor.close();
            this.statement.release();
        }
    }
}
