/*
 * Loads FtsSearch rows from its query, with each row supplying three strings, three longs and a
 * free flag. Indices are looked up by name up front, and the finally block closes the cursor and
 * releases the query whether the loop finishes or throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.FtsSearch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class GarsaRelDao_Impl$318 implements Callable<List<FtsSearch>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$318(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.val$_statement = statement;
    }

    @Override
    public List<FtsSearch> call() throws Exception {
        // The two trailing arguments mean no cursor copy and no cancellation support for this
        // read.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.val$_statement, false, null);
        try {
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
            int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            // The name is in snake case: the query must return grade_id, while the other columns
            // here use camel case.
            int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
            int _cursorIndexOfFreebie = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
            // An empty result leaves this list empty rather than null.
            List<FtsSearch> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpTag = _cursor.getString(_cursorIndexOfTag);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                long _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                long _tmpGradeId = _cursor.getLong(_cursorIndexOfGradeId);
                boolean isFreebie = false;
                // Zero is false and every other stored integer is true, so a 1 maps to true.
                if (_cursor.getInt(_cursorIndexOfFreebie) != 0) {
                    isFreebie = true;
                }
                _result.add(new FtsSearch(_tmpName, _tmpTag, _tmpType, _tmpTypeId, _tmpSubjectId, _tmpGradeId, isFreebie));
            }
            return _result;
        } finally {
            _cursor.close();
            // Runs after close in the finally, so a failed row mapping still releases the query.
            this.val$_statement.release();
        }
    }
}
