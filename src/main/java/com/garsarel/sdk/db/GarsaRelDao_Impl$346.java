/*
 * Runs a query and maps each row to a UiLesson, reading twenty-four named columns: the lesson's
 * own fields, then chapter_name, chapter_id, isCompleted, subjectName and subjectCode. No
 * converters are involved. Each value comes straight from the cursor as a long, int or String, or
 * as an int turned into a boolean. The result is a list in cursor order and is empty when no rows
 * match. The cursor is closed and the statement released in finally, whether mapping succeeds or
 * throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import unnamed.UiLesson;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Builds UiLesson from lesson columns plus joined chapter, subject and completion columns.
 * Every column name looked up below must be present in the query.
 */
class GarsaRelDao_Impl$346 implements Callable<List<UiLesson>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$346(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<UiLesson> call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed, so the query runs to
        // completion once started.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), this.statement, false, null);

        ArrayList<UiLesson> result;
        try {
            // All twenty-four indexes are found before the loop, and getColumnIndexOrThrow throws
            // IllegalArgumentException for any missing name. Renaming a column or alias in the SQL
            // therefore breaks this mapper on its first call.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int questIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quest_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int contentCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int freebieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "freebie");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int recommendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int iconThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_thumb");
            int triviaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trivia");
            int coverThumbIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_thumb");
            int coverUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover_updated_at");
            int subjectThemeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            int videoZipIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_zip");
            int mpdFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mpd_file");
            int drmAssetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drm_asset_id");
            int closedCaptionsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closed_captions_url");
            int showInteractiveQuizIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_interactive_quiz");
            int chapterNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_name");
            int chapterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int isCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted");
            int subjectNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectName");
            int subjectCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subjectCode");
            // The count only sizes the list up front; an empty result still returns a non-null
            // empty list.
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long questId = cursor.getLong(questIdIndex);
                String name = cursor.getString(nameIndex);
                // description is one of eight NULL-checked columns. The others are updated_at,
                // cover_updated_at, closed_captions_url, chapter_name, chapter_id, subjectName and
                // subjectCode.
                String description;
                if (cursor.isNull(descriptionIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionIndex);
                }

                String contentCode = cursor.getString(contentCodeIndex);
                boolean freebie;
                // freebie, recommended, show_interactive_quiz and isCompleted all use the same
                // rule: nonzero gives true, for example 1, and 0 gives false.
                if (cursor.getInt(freebieIndex) != 0) {
                    freebie = true;
                } else {
                    freebie = false;
                }

                int position = cursor.getInt(positionIndex);
                boolean recommended;
                if (cursor.getInt(recommendedIndex) != 0) {
                    recommended = true;
                } else {
                    recommended = false;
                }

                // updated_at and cover_updated_at are kept as nullable text; no Date conversion is
                // done in this mapper.
                String updatedAt;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAt = null;
                } else {
                    updatedAt = cursor.getString(updatedAtIndex);
                }

                // icon_thumb, trivia and cover_thumb are read without a NULL check, so getString's
                // result goes straight into UiLesson.
                String iconThumb = cursor.getString(iconThumbIndex);
                String trivia = cursor.getString(triviaIndex);
                String coverThumb = cursor.getString(coverThumbIndex);
                String coverUpdatedAt;
                if (cursor.isNull(coverUpdatedAtIndex)) {
                    coverUpdatedAt = null;
                } else {
                    coverUpdatedAt = cursor.getString(coverUpdatedAtIndex);
                }

                // subject_theme_key and the three video columns after it are also read without a
                // NULL check.
                String subjectThemeKey = cursor.getString(subjectThemeKeyIndex);
                String videoZip = cursor.getString(videoZipIndex);
                String mpdFile = cursor.getString(mpdFileIndex);
                String drmAssetId = cursor.getString(drmAssetIdIndex);
                String closedCaptionsUrl;
                if (cursor.isNull(closedCaptionsUrlIndex)) {
                    closedCaptionsUrl = null;
                } else {
                    closedCaptionsUrl = cursor.getString(closedCaptionsUrlIndex);
                }

                boolean showInteractiveQuiz;
                if (cursor.getInt(showInteractiveQuizIndex) != 0) {
                    showInteractiveQuiz = true;
                } else {
                    showInteractiveQuiz = false;
                }

                // Both chapter columns are NULL-checked, so a row whose chapter_name and
                // chapter_id are NULL still maps, with null for both.
                String chapterName;
                if (cursor.isNull(chapterNameIndex)) {
                    chapterName = null;
                } else {
                    chapterName = cursor.getString(chapterNameIndex);
                }

                // chapter_id is read as a 32-bit int into an Integer, while id and quest_id are
                // read as long.
                Integer chapterId;
                if (cursor.isNull(chapterIdIndex)) {
                    chapterId = null;
                } else {
                    chapterId = cursor.getInt(chapterIdIndex);
                }

                // isCompleted has no NULL check, so it always yields a plain true or false.
                boolean isCompleted;
                if (cursor.getInt(isCompletedIndex) != 0) {
                    isCompleted = true;
                } else {
                    isCompleted = false;
                }

                // subjectName and subjectCode are both nullable and are passed on as null when the
                // row holds NULL.
                String subjectName;
                if (cursor.isNull(subjectNameIndex)) {
                    subjectName = null;
                } else {
                    subjectName = cursor.getString(subjectNameIndex);
                }

                String subjectCode;
                if (cursor.isNull(subjectCodeIndex)) {
                    subjectCode = null;
                } else {
                    subjectCode = cursor.getString(subjectCodeIndex);
                }

                // Constructor order differs from read order. isCompleted comes right after
                // subjectThemeKey, followed by subjectName and subjectCode, and only then
                // videoZip, mpdFile, drmAssetId, closedCaptionsUrl, showInteractiveQuiz,
                // chapterName and chapterId. The last two arguments are always null; no column
                // feeds them.
                result.add(new UiLesson(id, questId, name, description, contentCode, freebie, position, recommended, updatedAt, iconThumb, trivia, coverThumb, coverUpdatedAt, subjectThemeKey, isCompleted,
                        subjectName, subjectCode, videoZip, mpdFile, drmAssetId, closedCaptionsUrl, showInteractiveQuiz, chapterName, chapterId, null, null));
            }
        } finally {
            cursor.close();

            // The statement goes back to Room here, so this Callable is good for one run.
            this.statement.release();
        }

        return result;
    }
}
