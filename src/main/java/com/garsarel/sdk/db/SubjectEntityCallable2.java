/*
 * Runs one prepared Room query on a GarsaRelDao_Impl's database and maps the first row, if any, to
 * a SubjectEntity. Most fields are plain column reads, but scopes is stored as one string and
 * passed through the DAO's __converters to become a List<String>. The cursor is closed and the
 * statement released in a finally block on every path, including when that conversion fails.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.SubjectEntity;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class SubjectEntityCallable2 implements Callable<SubjectEntity> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery _statement;

    public SubjectEntityCallable2(GarsaRelDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public SubjectEntity call() throws Exception {
        // false and null mean the cursor is not copied into memory and the query has no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(dao.__db, this._statement, false, null);
        try {
            // All 15 positions are resolved by name before any row is read; a column absent from
            // the result throws here.
            int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
            int _cursorIndexOfEnabledForChat = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled_for_chat");
            int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            int _cursorIndexOfIconWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_web");
            int _cursorIndexOfIconWebWithBg = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_web_with_bg");
            int _cursorIndexOfIconWithBg = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_with_bg");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            int _cursorIndexOfScopes = CursorUtil.getColumnIndexOrThrow(_cursor, "scopes");
            int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
            int _cursorIndexOfThemeBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_background");
            int _cursorIndexOfThemeBackgroundWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_background_web");
            int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
            int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
            // Stays null when the query returns no rows, so call then returns null.
            SubjectEntity _result = null;
            // Only the first row is mapped; later rows are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpContentCode = _cursor.getString(_cursorIndexOfContentCode);
                // Stored as an integer: 0 gives false, any nonzero value gives true.
                boolean _tmpEnabledForChat = _cursor.getInt(_cursorIndexOfEnabledForChat) != 0;
                String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                String _tmpIconWeb = _cursor.getString(_cursorIndexOfIconWeb);
                String _tmpIconWebWithBg = _cursor.getString(_cursorIndexOfIconWebWithBg);
                String _tmpIconWithBg = _cursor.getString(_cursorIndexOfIconWithBg);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                // scopes is read as raw text and handed to stringToList on the DAO's converters to
                // rebuild the list.
                String _tmp = _cursor.getString(_cursorIndexOfScopes);
                List<String> _tmpScopes = dao.__converters.stringToList(_tmp);
                // A null list from the converter is rejected here instead of reaching
                // SubjectEntity; the exception still passes through the finally block, so the
                // cursor and statement are cleaned up.
                if (_tmpScopes == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                String _tmpSubjectThemeKey = _cursor.getString(_cursorIndexOfSubjectThemeKey);
                String _tmpThemeBackground = _cursor.getString(_cursorIndexOfThemeBackground);
                String _tmpThemeBackgroundWeb = _cursor.getString(_cursorIndexOfThemeBackgroundWeb);
                int _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                int _tmpGradeId = _cursor.getInt(_cursorIndexOfGradeId);
                // Arguments follow the SubjectEntity constructor's parameter order, which must
                // match these 15 values one for one.
                _result = new SubjectEntity(_tmpContentCode, _tmpEnabledForChat, _tmpIcon, _tmpIconWeb, _tmpIconWebWithBg, _tmpIconWithBg, _tmpId, _tmpName, _tmpPosition, _tmpScopes, _tmpSubjectThemeKey, _tmpThemeBackground, _tmpThemeBackgroundWeb, _tmpCountryId, _tmpGradeId);
            }
            return _result;
        } finally {
            // Closes the cursor first, then releases the statement, whether the mapping returned
            // or threw.
            _cursor.close();
            this._statement.release();
        }
    }
}
