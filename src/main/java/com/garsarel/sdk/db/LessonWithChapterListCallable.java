/*
 * Runs a prepared Room query whose rows carry lesson fields alongside chapter, quest and subject
 * names and flags, and builds one LessonDetails per row. The list is empty when nothing matches.
 * Twenty-four columns are resolved by name before the loop, and each row is read into locals.
 * Those locals are then passed to the LessonDetails constructor in its own order, which differs
 * from the lookup order. The database comes from the dao through GarsaRelDao_Impl.getDb, and the
 * finally block frees the cursor and statement, so each instance is single-use.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import unnamed.LessonDetails;
import androidx.room.RoomSQLiteQuery;

/**
 * Returns one LessonDetails per result row, never null.
 */
class LessonWithChapterListCallable implements Callable<List<LessonDetails>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public LessonWithChapterListCallable(GarsaRelDao_Impl garsaRelDao_Impl, RoomSQLiteQuery queryStatement) {
        this.dao = garsaRelDao_Impl;
        this.statement = queryStatement;
    }

    @Override
    public List<LessonDetails> call() throws Exception {
        // Not copied and not cancellable, so the cursor lives until the finally block.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // A column missing from the result throws IllegalArgumentException here, before any
            // row is read. The names mix snake_case, such as subject_theme_key, with camelCase,
            // such as isCompleted and questName.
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
            int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int questIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "quest_id");
            int chapterIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_id");
            int recommendedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recommended");
            int triviaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trivia");
            int videoZipColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video_zip");
            int chapterNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chapter_name");
            int isCompletedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted");
            int questNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "questName");
            int subjectNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subjectName");
            int subjectCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subjectCode");
            int subjectThemeKeyColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subject_theme_key");
            int showInteractiveQuizColumn = CursorUtil.getColumnIndexOrThrow(cursor, "show_interactive_quiz");
            // Capacity equals the row count, and a query with zero rows returns this list empty.
            ArrayList<LessonDetails> lessons = new ArrayList<>(cursor.getCount());
            // The first moveToNext moves from before the first row onto row 0. The loop ends once
            // it returns false.
            while (cursor.moveToNext()) {
                // closed_captions_url, cover_updated_at, description and chapter_name are the
                // nullable text columns and map NULL to null. Other strings are read without a
                // check.
                String closedCaptionsUrl = cursor.isNull(closedCaptionsUrlColumn) ? null : cursor.getString(closedCaptionsUrlColumn);
                String contentCode = cursor.getString(contentCodeColumn);
                String coverThumb = cursor.getString(coverThumbColumn);
                String coverUpdatedAt = cursor.isNull(coverUpdatedAtColumn) ? null : cursor.getString(coverUpdatedAtColumn);
                String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                String drmAssetId = cursor.getString(drmAssetIdColumn);
                boolean freebie = cursor.getInt(freebieColumn) != 0;
                String iconThumb = cursor.getString(iconThumbColumn);
                // Both ids are read as long here, unlike chapter_id, which is a nullable int.
                long id = cursor.getLong(idColumn);
                String mpdFile = cursor.getString(mpdFileColumn);
                String name = cursor.getString(nameColumn);
                int position = cursor.getInt(positionColumn);
                long questId = cursor.getLong(questIdColumn);
                // Boxed so that a NULL chapter stays null.
                Integer chapterId = cursor.isNull(chapterIdColumn) ? null : Integer.valueOf(cursor.getInt(chapterIdColumn));
                boolean recommended = cursor.getInt(recommendedColumn) != 0;
                String trivia = cursor.getString(triviaColumn);
                String videoZip = cursor.getString(videoZipColumn);
                String chapterName = cursor.isNull(chapterNameColumn) ? null : cursor.getString(chapterNameColumn);
                // isCompleted and show_interactive_quiz use the same rule as freebie: non-zero
                // means true.
                boolean isCompleted = cursor.getInt(isCompletedColumn) != 0;
                String questName = cursor.getString(questNameColumn);
                String subjectName = cursor.getString(subjectNameColumn);
                String subjectCode = cursor.getString(subjectCodeColumn);
                String subjectThemeKey = cursor.getString(subjectThemeKeyColumn);
                boolean showInteractiveQuiz = cursor.getInt(showInteractiveQuizColumn) != 0;
                // Values go in by local name, not by lookup order. For example, id and questId
                // come first and chapterId comes last. The ninth argument is always null.
                lessons.add(new LessonDetails(id, questId, name, description, contentCode, freebie, position, recommended, null, iconThumb, trivia, coverThumb, coverUpdatedAt, subjectThemeKey, isCompleted, questName, videoZip, mpdFile, subjectName, subjectCode, drmAssetId, closedCaptionsUrl, showInteractiveQuiz, chapterName, chapterId));
            }
            return lessons;
        } finally {
            // The cursor is closed and the statement released even if mapping throws, so call must
            // not be repeated on this instance.
            cursor.close();
            this.statement.release();
        }
    }
}
