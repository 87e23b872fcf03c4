/*
 * Runs a prepared Room query and maps every result row to a LessonEntity, returning the entities
 * in cursor order. When no rows match, the list is empty rather than null. Column indexes are
 * resolved once by name before the loop. Each row is then read into locals that feed the
 * 27-argument LessonEntity constructor. The database comes from the dao through
 * GarsaRelDao_Impl.getDb. Both the cursor and the statement are freed in finally, so each instance
 * supports a single call.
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
 * Produces a full list of lesson entities in one pass over the cursor.
 */
class LessonEntityListAltCallable implements Callable<List<LessonEntity>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public LessonEntityListAltCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery queryStatement) {
        this.dao = garsaRelDao_Impl;
        this.statement = queryStatement;
    }

    @Override
    public List<LessonEntity> call() throws Exception {
        // Not copied and not cancellable, so the cursor stays open until the finally block closes
        // it.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Twenty-seven columns are looked up before any row is read, and a missing one throws
            // IllegalArgumentException. The theme column is expected under the name
            // subjectThemeKey, not subject_theme_key.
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
            // Presized to the row count. For a query with zero rows, the loop never runs and an
            // empty list is returned.
            ArrayList<LessonEntity> lessons = new ArrayList<>(cursor.getCount());
            // A new cursor sits before the first row, so the first moveToNext reaches row 0. The
            // loop stops when moveToNext returns false after the last row.
            while (cursor.moveToNext()) {
                // Among the text columns, only closed_captions_url, chapter_name,
                // encryption_file_path and resource_thumb are checked for NULL. The rest are read
                // with getString directly.
                String closedCaptionsUrl = cursor.isNull(closedCaptionsUrlColumn) ? null : cursor.getString(closedCaptionsUrlColumn);
                String contentCode = cursor.getString(contentCodeColumn);
                String coverThumb = cursor.getString(coverThumbColumn);
                String coverUpdatedAt = cursor.getString(coverUpdatedAtColumn);
                String description = cursor.getString(descriptionColumn);
                String drmAssetId = cursor.getString(drmAssetIdColumn);
                // Flags are stored as integers, so 1 or any other non-zero value gives true and 0
                // gives false.
                boolean freebie = cursor.getInt(freebieColumn) != 0;
                String iconThumb = cursor.getString(iconThumbColumn);
                // id, position, subject_id and quest_id are all read as int rather than long.
                int id = cursor.getInt(idColumn);
                String mpdFile = cursor.getString(mpdFileColumn);
                String name = cursor.getString(nameColumn);
                String onlineMpdFilePath = cursor.getString(onlineMpdFilePathColumn);
                int position = cursor.getInt(positionColumn);
                int subjectId = cursor.getInt(subjectIdColumn);
                int questId = cursor.getInt(questIdColumn);
                // A boxed Integer lets a SQL NULL chapter_id stay null instead of being read as a
                // number.
                Integer chapterId = cursor.isNull(chapterIdColumn) ? null : Integer.valueOf(cursor.getInt(chapterIdColumn));
                boolean recommended = cursor.getInt(recommendedColumn) != 0;
                String tags = cursor.getString(tagsColumn);
                String trivia = cursor.getString(triviaColumn);
                String videoZip = cursor.getString(videoZipColumn);
                String subjectThemeKey = cursor.getString(subjectThemeKeyColumn);
                String chapterName = cursor.isNull(chapterNameColumn) ? null : cursor.getString(chapterNameColumn);
                String encryptionFilePath = cursor.isNull(encryptionFilePathColumn) ? null : cursor.getString(encryptionFilePathColumn);
                // Both encryption flags follow the same non-zero-means-true rule as freebie and
                // recommended.
                boolean isLessonEncrypted = cursor.getInt(isLessonEncryptedColumn) != 0;
                boolean hasLessonFailedDecryption = cursor.getInt(hasLessonFailedDecryptionColumn) != 0;
                // resource_count is nullable in the same way as chapter_id.
                Integer resourceCount = cursor.isNull(resourceCountColumn) ? null : Integer.valueOf(cursor.getInt(resourceCountColumn));
                // Stays null unless the column holds a value.
                String resourceThumb = null;
                if (!cursor.isNull(resourceThumbColumn)) {
                    resourceThumb = cursor.getString(resourceThumbColumn);
                }
                // The arguments must keep the LessonEntity constructor's order. For example,
                // chapterId sits between questId and recommended, so adding a column means
                // changing both the lookups and this call.
                lessons.add(new LessonEntity(closedCaptionsUrl, contentCode, coverThumb, coverUpdatedAt, description, drmAssetId, freebie, iconThumb, id, mpdFile, name, onlineMpdFilePath, position, subjectId, questId, chapterId, recommended, tags, trivia, videoZip, subjectThemeKey, chapterName, encryptionFilePath, isLessonEncrypted, hasLessonFailedDecryption, resourceCount, resourceThumb));
            }
            // Rows come back in the order the query produced them. No sorting happens here.
            return lessons;
        } finally {
            // Runs even when a row fails to convert. The cursor is closed before the statement is
            // released, and after that release this instance must not be called again.
            cursor.close();
            this.statement.release();
        }
    }
}
