/*
 * Reads subject search rows into SubjectSearch objects, resolving each column index by name before
 * the loop and closing the cursor and releasing the query in a finally block. Unlike the
 * UserSearch mapping, searchedOn is read here as plain text with no converter.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.SubjectSearch;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class GarsaRelDao_Impl$315 implements Callable<List<SubjectSearch>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$315(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.val$_statement = statement;
    }

    @Override
    public List<SubjectSearch> call() throws Exception {
        // Queries the dao's database directly, without a cursor copy or cancellation signal.
        Cursor _cursor = DBUtil.query(this.dao.__db, this.val$_statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
            int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
            int _cursorIndexOfFreebie = CursorUtil.getColumnIndexOrThrow(_cursor, "freebie");
            int _cursorIndexOfSearchedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "searchedOn");
            int _cursorIndexOfSubjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectName");
            int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
            int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            // Pre-sized to the row count, so an empty result gives an empty list, never null.
            List<SubjectSearch> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                long _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                boolean isFreebie = false;
                // Nonzero means free: a stored 1 gives true, and 0 gives false.
                if (_cursor.getInt(_cursorIndexOfFreebie) != 0) {
                    isFreebie = true;
                }
                boolean _tmpFreebie = isFreebie;
                // Read as text, not converted to a date as in UserSearch; the query must supply
                // searchedOn under exactly that name.
                String _tmpSearchedOn = _cursor.getString(_cursorIndexOfSearchedOn);
                // Subject name, theme key and image URL are the only columns checked with isNull,
                // mapping SQL NULL to a Java null explicitly.
                String _tmpSubjectName = _cursor.isNull(_cursorIndexOfSubjectName) ? null : _cursor.getString(_cursorIndexOfSubjectName);
                String _tmpSubjectThemeKey = _cursor.isNull(_cursorIndexOfSubjectThemeKey) ? null : _cursor.getString(_cursorIndexOfSubjectThemeKey);
                String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                // Constructor order matches the read order, and this mapping has no tag column.
                _result.add(new SubjectSearch(_tmpId, _tmpName, _tmpType, _tmpTypeId, _tmpSubjectId, _tmpFreebie, _tmpSearchedOn, _tmpSubjectName, _tmpSubjectThemeKey, _tmpImageUrl));
            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the query after the cursor is closed, on success and on exception alike.
            this.val$_statement.release();
        }
    }
}
