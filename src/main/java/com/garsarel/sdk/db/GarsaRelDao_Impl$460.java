/*
 * Runs the held Room query against the DAO's database and turns every row of the result into a
 * LessonEntity, returning them as a list in cursor order. Column positions are found by name once,
 * and then each row is read by those positions inside a loop. Columns that may hold NULL are
 * tested with isNull and become null; the others are read directly. The cursor and the query are
 * both freed in the finally block, whether the mapping ends normally or throws.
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

class GarsaRelDao_Impl$460 implements Callable<List<LessonEntity>> {
    /**
     * The DAO whose database GarsaRelDao_Impl.getDatabase returns for the query in call.
     */
    final GarsaRelDao_Impl this$0;
    /**
     * The bound query this callable runs; it is released once call finishes, so it must not be
     * used again afterwards.
     */
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$460(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery statement) {
        this.this$0 = garsaRelDao_Impl;
        this.val$_statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<LessonEntity> call() throws Exception {
        // The cursor is opened before the try, so the finally block runs only once a cursor exists
        // to close.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.this$0), this.val$_statement, false, null);
        try {
            // Each column index is looked up by name once, before any row is read; if a column is
            // absent, getColumnIndexOrThrow throws and no entity is built.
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
            int isLessonEncryptedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_lesson_encrypted");
            int hasLessonFailedDecryptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_lesson_failed_decryption");
            int resourceCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_count");
            int resourceThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resource_thumb");
            // The list is sized to the row count up front, and an empty result returns an empty
            // list rather than null.
            ArrayList<LessonEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String closedCaptionsUrl;
                // closed_captions_url is nullable, so a NULL cell becomes a null String instead of
                // being passed to getString.
                if (cursor.isNull(closedCaptionsUrlIndex)) {
                    closedCaptionsUrl = null;
                } else {
                    closedCaptionsUrl = cursor.getString(closedCaptionsUrlIndex);
                }
                String contentCode = cursor.getString(contentCodeIndex);
                String coverThumb = cursor.getString(coverThumbIndex);
                String coverUpdatedAt = cursor.getString(coverUpdatedAtIndex);
                String description = cursor.getString(descriptionIndex);
                String drmAssetId = cursor.getString(drmAssetIdIndex);
                // Stored as an integer, so any nonzero value is true: 1 gives true and 0 gives
                // false.
                boolean freebie = cursor.getInt(freebieIndex) != 0;
                String iconThumb = cursor.getString(iconThumbIndex);
                int id = cursor.getInt(idIndex);
                String mpdFile = cursor.getString(mpdFileIndex);
                String name = cursor.getString(nameIndex);
                String onlineMpdFilePath = cursor.getString(onlineMpdFilePathIndex);
                int position = cursor.getInt(positionIndex);
                int subjectId = cursor.getInt(subjectIdIndex);
                int questId = cursor.getInt(questIdIndex);
                // chapterId is a boxed Integer so that NULL can stay null, unlike subjectId and
                // questId just above, which are primitive ints read without a check.
                Integer chapterId;
                if (cursor.isNull(chapterIdIndex)) {
                    chapterId = null;
                } else {
                    chapterId = Integer.valueOf(cursor.getInt(chapterIdIndex));
                }
                boolean recommended = cursor.getInt(recommendedIndex) != 0;
                String tags = cursor.getString(tagsIndex);
                String trivia = cursor.getString(triviaIndex);
                String videoZip = cursor.getString(videoZipIndex);
                String subjectThemeKey = cursor.getString(subjectThemeKeyIndex);
                String chapterName;
                if (cursor.isNull(chapterNameIndex)) {
                    chapterName = null;
                } else {
                    chapterName = cursor.getString(chapterNameIndex);
                }
                // The arguments must follow LessonEntity's constructor order exactly. The last
                // five columns are read inline: encryption_file_path, resource_count and
                // resource_thumb keep NULL as null, and the two encryption flags map nonzero to
                // true.
                arrayList.add(new LessonEntity(closedCaptionsUrl, contentCode, coverThumb, coverUpdatedAt, description, drmAssetId, freebie, iconThumb, id, mpdFile, name, onlineMpdFilePath, position, subjectId, questId, chapterId, recommended, tags, trivia, videoZip, subjectThemeKey, chapterName, cursor.isNull(encryptionFilePathIndex) ? null : cursor.getString(encryptionFilePathIndex), cursor.getInt(isLessonEncryptedIndex) != 0, cursor.getInt(hasLessonFailedDecryptionIndex) != 0, cursor.isNull(resourceCountIndex) ? null : Integer.valueOf(cursor.getInt(resourceCountIndex)), cursor.isNull(resourceThumbIndex) ? null : cursor.getString(resourceThumbIndex)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when a
            // column lookup or a row read throws.
            cursor.close();
            this.val$_statement.release();
        }
    }
}
