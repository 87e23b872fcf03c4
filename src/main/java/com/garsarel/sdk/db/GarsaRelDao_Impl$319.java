/*
 * Reads the rows of its query into LessonDetails objects, one per row, including chapter, quest
 * and subject names that the query returns. Twenty-four column indices are resolved by name before
 * the loop, five columns are read with an explicit NULL check, and four integer flags are turned
 * into booleans. The cursor is closed and the query released in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.LessonDetails;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Maps each row into a LessonDetails. The constructor takes its arguments in a different order from
 * the column reads below, so a new column must be placed by the constructor's signature, not by
 * its position in this list.
 */
class GarsaRelDao_Impl$319 implements Callable<List<LessonDetails>> {
    final GarsaRelDao_Impl dao;
    /**
     * The prepared read query; it is released when call finishes, so one instance runs it once.
     */
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$319(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.val$_statement = statement;
    }

    @Override
    public List<LessonDetails> call() throws Exception {
        // Declared outside the loop but assigned in both branches for every row, so no value
        // carries over from one row to the next.
        Integer _tmpChapterId;
        // No copied cursor and no cancellation signal are requested for this read.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.val$_statement, false, null);
        try {
            // Any lookup throws if the result lacks that name, so all 24 columns must be present
            // even when some values are NULL.
            int _cursorIndexOfClosedCaptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_url");
            int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
            int _cursorIndexOfCoverThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_thumb");
            int _cursorIndexOfCoverUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_updated_at");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfDrmAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_asset_id");
            int _cursorIndexOfFreebie = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
            int _cursorIndexOfIconThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMpdFile = CursorUtil.getColumnIndexOrThrow(_cursor, "mpd_file");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
            int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
            int _cursorIndexOfTrivia = CursorUtil.getColumnIndexOrThrow(_cursor, "trivia");
            int _cursorIndexOfVideoZip = CursorUtil.getColumnIndexOrThrow(_cursor, "video_zip");
            int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
            int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
            int _cursorIndexOfQuestName = CursorUtil.getColumnIndexOrThrow(_cursor, "questName");
            int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
            int _cursorIndexOfSubjectCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectCode");
            // This column is spelled subject_theme_key here, while the SubjectSearch result uses
            // subjectThemeKey; the query's alias must match this spelling.
            int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_theme_key");
            int _cursorIndexOfShowInteractiveQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "show_interactive_quiz");
            // Sized from the cursor's row count, so zero rows give an empty list.
            List<LessonDetails> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Caption URL, cover update time, description, chapter id and chapter name are the
                // only reads with an isNull check; the rest are read directly.
                String _tmpClosedCaptionUrl = _cursor.isNull(_cursorIndexOfClosedCaptionUrl) ? null : _cursor.getString(_cursorIndexOfClosedCaptionUrl);
                String _tmpContent_code = _cursor.getString(_cursorIndexOfContentCode);
                String _tmpCover_thumb = _cursor.getString(_cursorIndexOfCoverThumb);
                // cover_updated_at stays a string here, and no converter is applied to it.
                String _tmpCover_updated_at = _cursor.isNull(_cursorIndexOfCoverUpdatedAt) ? null : _cursor.getString(_cursorIndexOfCoverUpdatedAt);
                // A NULL description becomes null, not an empty string.
                String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                String _tmpDrm_asset_id = _cursor.getString(_cursorIndexOfDrmAssetId);
                boolean isFreebie = false;
                // Nonzero means true: a freebie of 1 gives true, and 0 gives false.
                if (_cursor.getInt(_cursorIndexOfFreebie) != 0) {
                    isFreebie = true;
                }
                boolean _tmpFreebie = isFreebie;
                String _tmpIcon_thumb = _cursor.getString(_cursorIndexOfIconThumb);
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpMpd_file = _cursor.getString(_cursorIndexOfMpdFile);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                // position is read with getInt, which limits it to int range.
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                long _tmpQuest_id = _cursor.getLong(_cursorIndexOfQuestId);
                // A NULL chapter_id gives a null Integer, and a stored 7 gives Integer 7.
                if (_cursor.isNull(_cursorIndexOfChapterId)) {
                    _tmpChapterId = null;
                } else {
                    _tmpChapterId = Integer.valueOf(_cursor.getInt(_cursorIndexOfChapterId));
                }
                boolean isRecommended = false;
                // recommended follows the same rule: any nonzero integer is true.
                if (_cursor.getInt(_cursorIndexOfRecommended) != 0) {
                    isRecommended = true;
                }
                boolean _tmpRecommended = isRecommended;
                String _tmpTrivia = _cursor.getString(_cursorIndexOfTrivia);
                String _tmpVideo_zip = _cursor.getString(_cursorIndexOfVideoZip);
                String _tmpChapter_name = _cursor.isNull(_cursorIndexOfChapterName) ? null : _cursor.getString(_cursorIndexOfChapterName);
                // isCompleted and show_interactive_quiz use the same nonzero test inline, so 1 is
                // true and 0 is false.
                boolean _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
                String _tmpQuestName = _cursor.getString(_cursorIndexOfQuestName);
                String _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
                String _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
                String _tmpSubjectThemeKey = _cursor.getString(_cursorIndexOfSubjectThemeKey);
                boolean _tmpShowInteractiveQuiz = _cursor.getInt(_cursorIndexOfShowInteractiveQuiz) != 0;
                // The ninth argument is passed as a literal null and is not read from the cursor;
                // chapter name and chapter id go last.
                _result.add(new LessonDetails(_tmpId, _tmpQuest_id, _tmpName, _tmpDescription, _tmpContent_code, _tmpFreebie, _tmpPosition, _tmpRecommended, null, _tmpIcon_thumb, _tmpTrivia, _tmpCover_thumb, _tmpCover_updated_at, _tmpSubjectThemeKey, _tmpIsCompleted, _tmpQuestName, _tmpVideo_zip, _tmpMpd_file, _tmpSubjectName, _tmpSubjectCode, _tmpDrm_asset_id, _tmpClosedCaptionUrl, _tmpShowInteractiveQuiz, _tmpChapter_name, _tmpChapterId));
            }
            return _result;
        } finally {
            // Runs on every exit, so the cursor is closed and f() called even if building a
            // LessonDetails throws.
            _cursor.close();
            this.val$_statement.release();
        }
    }
}
