/*
 * Runs a revision query against the DAO's database and returns one RevisionLesson per row in
 * cursor order, or an empty list when nothing matches. call first resolves all twenty-four column
 * indexes, then builds each result from one row. The cursor is closed and the statement released
 * in a finally block.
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
 * Maps each row of a revision query to a RevisionLesson. The row's questionId is paired with a
 * UiLesson built from the other columns. Columns are found by name, not by position.
 */
class GarsaRelDao_Impl$RevisionLessonsCallable implements Callable<List<RevisionLesson>> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$RevisionLessonsCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<RevisionLesson> call() throws Exception {
        // These four locals are declared once outside the loop and overwritten on every row. Each
        // is assigned on every path before it is used.
        String description;
        boolean recommended;
        boolean showInteractiveQuiz;
        Integer chapterId;
        // The DAO supplies the database through getDb. Passing false asks Room not to copy the
        // cursor into memory, and null supplies no cancellation signal.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            // Index lookups happen once, before iteration. A query that omits any of these names
            // throws IllegalArgumentException before a row is read, even when the result would be
            // empty.
            int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "questionId");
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
            // Presized to the row count. With no rows the loop never runs and the empty list is
            // returned.
            ArrayList lessons = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long questionId = cursor.getLong(questionIdIndex);
                long id = cursor.getLong(idIndex);
                long questId = cursor.getLong(questIdIndex);
                String name = cursor.getString(nameIndex);
                // description, updated_at, cover_updated_at, closed_captions_url, chapter_name,
                // chapter_id and subjectName are checked for NULL and may come back null. Every
                // other text column is read with getString directly.
                if (cursor.isNull(descriptionIndex)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionIndex);
                }
                String contentCode = cursor.getString(contentCodeIndex);
                // Flags stored as integers become booleans by testing for nonzero: 0 gives false,
                // and 1 or any other value gives true. The same rule applies to recommended,
                // show_interactive_quiz and isCompleted.
                boolean freebie = cursor.getInt(freebieIndex) != 0;
                int position = cursor.getInt(positionIndex);
                recommended = cursor.getInt(recommendedIndex) != 0;
                String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                String iconThumb = cursor.getString(iconThumbIndex);
                String trivia = cursor.getString(triviaIndex);
                String coverThumb = cursor.getString(coverThumbIndex);
                String coverUpdatedAt = cursor.isNull(coverUpdatedAtIndex) ? null : cursor.getString(coverUpdatedAtIndex);
                String subjectThemeKey = cursor.getString(subjectThemeKeyIndex);
                String videoZip = cursor.getString(videoZipIndex);
                String mpdFile = cursor.getString(mpdFileIndex);
                String drmAssetId = cursor.getString(drmAssetIdIndex);
                String closedCaptionsUrl = cursor.isNull(closedCaptionsUrlIndex) ? null : cursor.getString(closedCaptionsUrlIndex);
                showInteractiveQuiz = cursor.getInt(showInteractiveQuizIndex) != 0;
                String chapterName = cursor.isNull(chapterNameIndex) ? null : cursor.getString(chapterNameIndex);
                // chapter_id is boxed as an Integer so that a NULL column can be passed on as
                // null. A stored value such as 12 becomes Integer 12.
                if (cursor.isNull(chapterIdIndex)) {
                    chapterId = null;
                } else {
                    chapterId = Integer.valueOf(cursor.getInt(chapterIdIndex));
                }
                boolean isCompleted = cursor.getInt(isCompletedIndex) != 0;
                String subjectName = cursor.isNull(subjectNameIndex) ? null : cursor.getString(subjectNameIndex);
                // The argument order differs from the column order: isCompleted and subjectName
                // come before videoZip. Three slots get null because no column read here feeds
                // them. This call must stay in step with the UiLesson constructor.
                UiLesson lesson = new UiLesson(id, questId, name, description, contentCode, freebie, position, recommended, updatedAt, iconThumb, trivia, coverThumb, coverUpdatedAt, subjectThemeKey, isCompleted, subjectName, null, videoZip, mpdFile, drmAssetId, closedCaptionsUrl, showInteractiveQuiz, chapterName, chapterId, null, null);
                // RevisionLesson carries questionId beside the lesson. The lesson's own id comes
                // from the separate id column, so the two values can differ.
                lessons.add(new RevisionLesson(questionId, lesson));
            }
            return lessons;
        } finally {
            // Runs whether mapping succeeds or throws, so the cursor is closed and the statement
            // released in both cases.
            cursor.close();
            this.$_statement.release();
        }
    }
}
