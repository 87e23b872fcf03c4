/*
 * Executes a prepared Room query on the dao's database, obtained through GarsaRelDao_Impl.getDb,
 * and builds one LessonEntity per row. The entities are returned as a list in cursor order, and
 * the list is empty when nothing matches. Indexes for all 27 columns are resolved by name first.
 * The loop then reads each row into locals in the same order as the LessonEntity constructor's
 * parameters. The finally block closes the cursor and releases the statement, which makes each
 * instance single-use.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.LessonEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Callable that returns every matching lesson entity. It never returns null.
 */
class LessonEntityListCallable implements Callable<List<LessonEntity>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public LessonEntityListCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery queryStatement) {
        this.dao = garsaRelDao_Impl;
        this.statement = queryStatement;
    }

    @Override
    public List<LessonEntity> call() throws Exception {
        // The cursor is neither copied nor cancellable. It is freed only in the finally block.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Every lookup throws IllegalArgumentException if its column is absent from the
            // result. Note the camelCase subjectThemeKey among the otherwise snake_case names.
            int closedCaptionsUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "closed_captions_url");
            int contentCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int coverThumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover_thumb");
            int coverUpdatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cover_updated_at");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int drmAssetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "drm_asset_id");
            int freebieColumn = CursorUtil.getColumnIndexOrThrow(cursor, "freebie");
            int iconThumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int mpdFileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mpd_file");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int onlineMpdFilePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "online_mpd_file_path");
            int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int subjectIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subject_id");
            int questIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "quest_id");
            int chapterIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int recommendedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
            int tagsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            int triviaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trivia");
            int videoZipColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video_zip");
            int subjectThemeKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subjectThemeKey");
            int chapterNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_name");
            int encryptionFilePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "encryption_file_path");
            int isLessonEncryptedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_lesson_encrypted");
            int hasLessonFailedDecryptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "has_lesson_failed_decryption");
            int resourceCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resource_count");
            int resourceThumbColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resource_thumb");
            // Initial capacity equals the row count. Zero rows give an empty list that is still
            // returned normally.
            ArrayList<LessonEntity> lessons = new ArrayList<>(cursor.getCount());
            // The cursor starts before row 0, so moveToNext both advances and ends the loop once
            // it returns false past the last row.
            while (cursor.moveToNext()) {
                // Nullable text column, so a SQL NULL becomes a Java null. coverThumb, description
                // and the other plain getString columns below get no such check.
                String closedCaptionsUrl = cursor.isNull(closedCaptionsUrlColumn) ? null : cursor.getString(closedCaptionsUrlColumn);
                String contentCode = cursor.getString(contentCodeColumn);
                String coverThumb = cursor.getString(coverThumbColumn);
                String coverUpdatedAt = cursor.getString(coverUpdatedAtColumn);
                String description = cursor.getString(descriptionColumn);
                String drmAssetId = cursor.getString(drmAssetIdColumn);
                // Integer-encoded flag: 0 gives false and any other value, such as 1, gives true.
                boolean freebie = cursor.getInt(freebieColumn) != 0;
                String iconThumb = cursor.getString(iconThumbColumn);
                // Read as int. The same holds for position, subject_id and quest_id.
                int id = cursor.getInt(idColumn);
                String mpdFile = cursor.getString(mpdFileColumn);
                String name = cursor.getString(nameColumn);
                String onlineMpdFilePath = cursor.getString(onlineMpdFilePathColumn);
                int position = cursor.getInt(positionColumn);
                int subjectId = cursor.getInt(subjectIdColumn);
                int questId = cursor.getInt(questIdColumn);
                // Boxed so that NULL can be told apart from a stored 0.
                Integer chapterId = cursor.isNull(chapterIdColumn) ? null : Integer.valueOf(cursor.getInt(chapterIdColumn));
                boolean recommended = cursor.getInt(recommendedColumn) != 0;
                String tags = cursor.getString(tagsColumn);
                String trivia = cursor.getString(triviaColumn);
                String videoZip = cursor.getString(videoZipColumn);
                String subjectThemeKey = cursor.getString(subjectThemeKeyColumn);
                String chapterName = cursor.isNull(chapterNameColumn) ? null : cursor.getString(chapterNameColumn);
                String encryptionFilePath = cursor.isNull(encryptionFilePathColumn) ? null : cursor.getString(encryptionFilePathColumn);
                // Encryption state flags use the same 0/non-zero rule.
                boolean isLessonEncrypted = cursor.getInt(isLessonEncryptedColumn) != 0;
                boolean hasLessonFailedDecryption = cursor.getInt(hasLessonFailedDecryptionColumn) != 0;
                // Another nullable integer, kept as a null Integer when the column is NULL.
                Integer resourceCount = cursor.isNull(resourceCountColumn) ? null : Integer.valueOf(cursor.getInt(resourceCountColumn));
                // Assigned only when resource_thumb is not NULL.
                String resourceThumb = null;
                if (!cursor.isNull(resourceThumbColumn)) {
                    resourceThumb = cursor.getString(resourceThumbColumn);
                }
                // The order of arguments must match the LessonEntity constructor exactly. Many of
                // them share a type (String, int, boolean), so a swapped pair would still compile.
                lessons.add(new LessonEntity(closedCaptionsUrl, contentCode, coverThumb, coverUpdatedAt, description, drmAssetId, freebie, iconThumb, id, mpdFile, name, onlineMpdFilePath, position, subjectId, questId, chapterId, recommended, tags, trivia, videoZip, subjectThemeKey, chapterName, encryptionFilePath, isLessonEncrypted, hasLessonFailedDecryption, resourceCount, resourceThumb));
            }
            // Returned in query order, with one entity per row.
            return lessons;
        } finally {
            // Cleanup runs on both success and failure. The statement is released after the cursor
            // closes, so call must not be repeated on this instance.
            cursor.close();
            this.statement.release();
        }
    }
}
