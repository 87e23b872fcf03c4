/*
 * Maps quest rows with progress data into UiQuest objects. Indices come from column names once,
 * and each row builds one UiQuest. A free-lessons flag is kept in a local declared outside the
 * loop and reset after every row, and the cursor and query are released in finally.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.UiQuest;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Maps each row into a UiQuest. No rows gives an empty list.
 */
class GarsaRelDao_Impl$320 implements Callable<List<UiQuest>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$320(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.val$_statement = statement;
    }

    @Override
    public List<UiQuest> call() throws Exception {
        // Holds the free-lessons flag for the current row only; it must be false when each row
        // starts, which the reset after add ensures.
        boolean hasFree = false;
        // No cursor copy and no cancellation signal.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.val$_statement, false, null);
        try {
            int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfIconThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
            // progress is read as a float, and lessonsWatched and noOfLessons as ints, straight
            // from the query's result.
            int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            int _cursorIndexOfLessonsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonsWatched");
            int _cursorIndexOfHasFreeLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "hasFreeLessons");
            int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_theme_key");
            int _cursorIndexOfNoOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfLessons");
            List<UiQuest> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpContent_code = _cursor.getString(_cursorIndexOfContentCode);
                // Only description is read with a NULL check; every other column is read as
                // returned.
                String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                String _tmpIcon_thumb = _cursor.getString(_cursorIndexOfIconThumb);
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // chapter_id is a plain long here, so this mapping has no null case for it.
                long _tmpChapter_id = _cursor.getLong(_cursorIndexOfChapterId);
                boolean _tmpRecommended = _cursor.getInt(_cursorIndexOfRecommended) != 0;
                float _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
                int _tmpLessonsWatched = _cursor.getInt(_cursorIndexOfLessonsWatched);
                // A nonzero hasFreeLessons sets the flag, and a zero leaves it as reset; rows with
                // 1 then 0 give true then false.
                if (_cursor.getInt(_cursorIndexOfHasFreeLessons) != 0) {
                    hasFree = true;
                }
                boolean _tmpHasFreeLessons = hasFree;
                String _tmpSubject_theme_key = _cursor.getString(_cursorIndexOfSubjectThemeKey);
                int _tmpNoOfLessons = _cursor.getInt(_cursorIndexOfNoOfLessons);
                // The eighth argument is passed as a literal null, not read from the cursor.
                _result.add(new UiQuest(_tmpId, _tmpChapter_id, _tmpName, _tmpDescription, _tmpContent_code, _tmpPosition, _tmpRecommended, null, _tmpIcon_thumb, _tmpProgress, _tmpSubject_theme_key, _tmpNoOfLessons, _tmpLessonsWatched, _tmpHasFreeLessons));
                // Without this reset, a single free row would mark every later row as having free
                // lessons.
                hasFree = false;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after close, on normal return and on exception.
            this.val$_statement.release();
        }
    }
}
