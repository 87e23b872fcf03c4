/*
 * Runs a read query and turns every result row into a UserSearch, converting the stored searchedOn
 * number to a date through the dao's converters. Column positions are looked up by name once, then
 * each row is read, and the cursor and query are released whatever happens.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.UserSearch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class GarsaRelDao_Impl$314 implements Callable<List<UserSearch>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$314(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.val$_statement = statement;
    }

    @Override
    public List<UserSearch> call() throws Exception {
        Long _tmp;
        // Passing false and null requests no cursor copy and no cancellation signal, so the query
        // runs straight on the dao's database.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.val$_statement, false, null);
        try {
            // Each lookup throws if the query's result lacks that exact column name, so renaming a
            // column in the query breaks this mapping at runtime.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
            int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            int _cursorIndexOfFreebie = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
            int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
            int _cursorIndexOfSearchedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "searchedOn");
            List<UserSearch> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpTag = _cursor.getString(_cursorIndexOfTag);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                long _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                boolean isFreebie = false;
                // Any nonzero integer counts as free, so 1 or 2 both give true and only 0 gives
                // false.
                if (_cursor.getInt(_cursorIndexOfFreebie) != 0) {
                    isFreebie = true;
                }
                boolean _tmpFreebie = isFreebie;
                long _tmpGradeId = _cursor.getLong(_cursorIndexOfGradeId);
                // A NULL searchedOn becomes a null Long, which is still passed to longToDate;
                // otherwise the stored number is boxed and converted.
                if (_cursor.isNull(_cursorIndexOfSearchedOn)) {
                    _tmp = null;
                } else {
                    _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfSearchedOn));
                }
                _result.add(new UserSearch(_tmpId, _tmpName, _tmpTag, _tmpType, _tmpTypeId, _tmpSubjectId, _tmpFreebie, _tmpGradeId, this.dao.__converters.longToDate(_tmp)));
            }
            return _result;
        } finally {
            _cursor.close();
            // Hands the query back after the cursor closes, on return or exception, so each
            // instance serves one call.
            this.val$_statement.release();
        }
    }
}
