/*
 * Resolves the 24 column names of a prepared query once, then reads each row's values into locals
 * before building the result objects. Columns that may hold NULL are checked with isNull and
 * passed on as null, while the rest are read directly. No converters are used here, so updated_at
 * and cover_updated_at stay as text. The cursor is closed and the statement released in finally,
 * whether mapping succeeds or throws.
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
 * Maps each row of one query into a RevisionLesson that pairs questionId with a UiLesson built
 * from the other columns. An empty result gives an empty list.
 */
class RevisionLessonCallable implements Callable<List<RevisionLesson>> {
    /**
     * DAO whose database handle, obtained through accessDb, the query runs against.
     */
    final GarsaRelDao_Impl dao;
    /**
     * Prepared query that this callable runs and then releases at the end of call().
     */
    final RoomSQLiteQuery statement;

    public RevisionLessonCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<RevisionLesson> call() throws Exception {
        Integer _tmpChapter_id;
        // The cursor is used as returned, without copying, and no cancellation signal is passed.
        Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.accessDb(this.dao), this.statement, false, null);
        try {
            // Each name must be present in the result set, or getColumnIndexOrThrow throws
            // IllegalArgumentException before any row is read. questionId feeds the outer
            // RevisionLesson, and every other column feeds the nested UiLesson.
            int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfQuestId = CursorUtil.getColumnIndexOrThrow(_cursor, "quest_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
            int _cursorIndexOfFreebie = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfIconThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
            int _cursorIndexOfTrivia = CursorUtil.getColumnIndexOrThrow(_cursor, "trivia");
            int _cursorIndexOfCoverThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_thumb");
            int _cursorIndexOfCoverUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_updated_at");
            int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_theme_key");
            int _cursorIndexOfVideoZip = CursorUtil.getColumnIndexOrThrow(_cursor, "video_zip");
            int _cursorIndexOfMpdFile = CursorUtil.getColumnIndexOrThrow(_cursor, "mpd_file");
            int _cursorIndexOfDrmAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "drm_asset_id");
            int _cursorIndexOfClosedCaptionsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "closed_captions_url");
            int _cursorIndexOfShowInteractiveQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "show_interactive_quiz");
            int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_name");
            int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
            int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
            List<RevisionLesson> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpQuest_id = _cursor.getLong(_cursorIndexOfQuestId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                // The nullable text columns are description, updated_at, cover_updated_at,
                // closed_captions_url, chapter_name and subjectName. The other strings are read
                // with getString without a check.
                String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                String _tmpContent_code = _cursor.getString(_cursorIndexOfContentCode);
                // freebie, recommended, show_interactive_quiz and isCompleted are true for any
                // nonzero int, for example 1 or 2, and false only for 0.
                boolean _tmpFreebie = _cursor.getInt(_cursorIndexOfFreebie) != 0;
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                boolean _tmpRecommended = _cursor.getInt(_cursorIndexOfRecommended) != 0;
                // Kept as a string, whereas the exam option and question mappers turn their
                // updated_at numbers into Date objects.
                String _tmpUpdated_at = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                String _tmpIcon_thumb = _cursor.getString(_cursorIndexOfIconThumb);
                String _tmpTrivia = _cursor.getString(_cursorIndexOfTrivia);
                String _tmpCover_thumb = _cursor.getString(_cursorIndexOfCoverThumb);
                String _tmpCover_updated_at = _cursor.isNull(_cursorIndexOfCoverUpdatedAt) ? null : _cursor.getString(_cursorIndexOfCoverUpdatedAt);
                String _tmpSubject_theme_key = _cursor.getString(_cursorIndexOfSubjectThemeKey);
                String _tmpVideo_zip = _cursor.getString(_cursorIndexOfVideoZip);
                String _tmpMpd_file = _cursor.getString(_cursorIndexOfMpdFile);
                String _tmpDrm_asset_id = _cursor.getString(_cursorIndexOfDrmAssetId);
                String _tmpClosed_captions_url = _cursor.isNull(_cursorIndexOfClosedCaptionsUrl) ? null : _cursor.getString(_cursorIndexOfClosedCaptionsUrl);
                boolean _tmpShow_interactive_quiz = _cursor.getInt(_cursorIndexOfShowInteractiveQuiz) != 0;
                String _tmpChapter_name = _cursor.isNull(_cursorIndexOfChapterName) ? null : _cursor.getString(_cursorIndexOfChapterName);
                // chapter_id is kept as an Integer so that a NULL column reaches UiLesson as
                // null instead of 0. Unlike the long ids above, it is read as an int.
                if (_cursor.isNull(_cursorIndexOfChapterId)) {
                    _tmpChapter_id = null;
                } else {
                    _tmpChapter_id = Integer.valueOf(_cursor.getInt(_cursorIndexOfChapterId));
                }
                // isCompleted is read last, but it is passed to UiLesson between subject_theme_key
                // and subjectName. The constructor is positional, so this argument order, not the
                // column order, decides which field each value lands in.
                boolean _tmpIsCompleted = _cursor.getInt(_cursorIndexOfIsCompleted) != 0;
                // Three UiLesson arguments are literal null, so those fields are never filled from
                // this query. subjectName is null-checked inline rather than in a local.
                _result.add(new RevisionLesson(_tmpQuestionId, new UiLesson(_tmpId, _tmpQuest_id, _tmpName, _tmpDescription, _tmpContent_code, _tmpFreebie, _tmpPosition, _tmpRecommended, _tmpUpdated_at, _tmpIcon_thumb, _tmpTrivia, _tmpCover_thumb, _tmpCover_updated_at, _tmpSubject_theme_key, _tmpIsCompleted, _cursor.isNull(_cursorIndexOfSubjectName) ? null : _cursor.getString(_cursorIndexOfSubjectName), null, _tmpVideo_zip, _tmpMpd_file, _tmpDrm_asset_id, _tmpClosed_captions_url, _tmpShow_interactive_quiz, _tmpChapter_name, _tmpChapter_id, null, null)));
            }
            return _result;
        } finally {
            // Closing and releasing in finally means an exception from a missing column or the
            // constructor still returns the statement to Room's pool.
            _cursor.close();
            this.statement.release();
        }
    }
}
