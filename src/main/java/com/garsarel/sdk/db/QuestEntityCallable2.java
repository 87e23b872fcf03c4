/*
 * Runs one prepared Room query on a GarsaRelDao_Impl's database and maps at most one row to a
 * QuestEntity. call resolves the 11 column positions by name, reads the first row if there is one,
 * and closes the cursor and releases the statement in a finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.QuestEntity;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class QuestEntityCallable2 implements Callable<QuestEntity> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery _statement;

    public QuestEntityCallable2(GarsaRelDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public QuestEntity call() throws Exception {
        // false and null mean no in-memory copy of the cursor and no cancellation signal for the
        // query.
        Cursor _cursor = DBUtil.query(dao.__db, this._statement, false, null);
        try {
            // Positions are looked up once; a column missing from the result throws before any
            // value is read.
            int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfIconThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfNoOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons");
            int _cursorIndexOfNoOfLessonsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons_watched");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
            int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
            int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
            // Remains null when the query yields no rows, and that null is what call returns.
            QuestEntity _result = null;
            // Only the first row is mapped; any further rows are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpContentCode = _cursor.getString(_cursorIndexOfContentCode);
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                String _tmpIconThumb = _cursor.getString(_cursorIndexOfIconThumb);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                int _tmpNoOfLessons = _cursor.getInt(_cursorIndexOfNoOfLessons);
                int _tmpNoOfLessonsWatched = _cursor.getInt(_cursorIndexOfNoOfLessonsWatched);
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // Here chapter_id is read as a primitive int with no isNull check, unlike the
                // boxed chapter_id in the lesson list mapping.
                int _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
                // Nonzero integers map to true, so a stored 1 gives true and 0 gives false.
                boolean _tmpRecommended = _cursor.getInt(_cursorIndexOfRecommended) != 0;
                String _tmpSubjectThemeKey = _cursor.getString(_cursorIndexOfSubjectThemeKey);
                _result = new QuestEntity(_tmpContentCode, _tmpDescription, _tmpIconThumb, _tmpId, _tmpName, _tmpNoOfLessons, _tmpNoOfLessonsWatched, _tmpPosition, _tmpChapterId, _tmpRecommended, _tmpSubjectThemeKey);
            }
            return _result;
        } finally {
            // Cleanup runs on every path, including when a column lookup throws.
            _cursor.close();
            this._statement.release();
        }
    }
}
