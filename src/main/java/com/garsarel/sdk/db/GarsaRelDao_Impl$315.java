package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.SubjectSearch;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import unnamed.w3b;

/**
 * Maps each row into a SubjectSearch. No rows gives an empty list, never null.
 */
class GarsaRelDao_Impl$315 implements Callable<List<SubjectSearch>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery val$_statement;

    public GarsaRelDao_Impl$315(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.val$_statement = statement;
    }

    @Override
    public List<SubjectSearch> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.val$_statement, false, null);
        try {
            int _cursorIndexOfId = w3b.y(_cursor, "id");
            int _cursorIndexOfName = w3b.y(_cursor, "name");
            int _cursorIndexOfType = w3b.y(_cursor, "type");
            int _cursorIndexOfTypeId = w3b.y(_cursor, "typeId");
            int _cursorIndexOfSubjectId = w3b.y(_cursor, "subjectId");
            int _cursorIndexOfFreebie = w3b.y(_cursor, "freebie");
            int _cursorIndexOfSearchedOn = w3b.y(_cursor, "searchedOn");
            int _cursorIndexOfSubjectName = w3b.y(_cursor, "subjectName");
            int _cursorIndexOfSubjectThemeKey = w3b.y(_cursor, "subjectThemeKey");
            int _cursorIndexOfImageUrl = w3b.y(_cursor, "imageUrl");
            List<SubjectSearch> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
                long _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
                // Any nonzero freebie value gives true; only 0 gives false.
                boolean isFreebie = false;
                if (_cursor.getInt(_cursorIndexOfFreebie) != 0) {
                    isFreebie = true;
                }
                boolean _tmpFreebie = isFreebie;
                // searchedOn is read as text here, unlike the UserSearch query, which reads it as
                // a number and passes it through longToDate.
                String _tmpSearchedOn = _cursor.getString(_cursorIndexOfSearchedOn);
                // Only subjectName, subjectThemeKey and imageUrl are null-checked; name, type and
                // searchedOn are read directly.
                String _tmpSubjectName = _cursor.isNull(_cursorIndexOfSubjectName) ? null : _cursor.getString(_cursorIndexOfSubjectName);
                String _tmpSubjectThemeKey = _cursor.isNull(_cursorIndexOfSubjectThemeKey) ? null : _cursor.getString(_cursorIndexOfSubjectThemeKey);
                String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                _result.add(new SubjectSearch(_tmpId, _tmpName, _tmpType, _tmpTypeId, _tmpSubjectId, _tmpFreebie, _tmpSearchedOn, _tmpSubjectName, _tmpSubjectThemeKey, _tmpImageUrl));
            }
            return _result;
        } finally {
            // Runs whether mapping succeeds or throws, so the cursor is never left open.
            _cursor.close();
            this.val$_statement.release();
        }
    }
}
