package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.SubjectEntity;

import java.util.List;
import java.util.concurrent.Callable;

import unnamed.CursorColumns;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Runs the held statement and maps the first row to a SubjectEntity, or returns null when there
 * are no rows.
 */
class SubjectEntityCallable2 implements Callable<SubjectEntity> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery _statement;

    public SubjectEntityCallable2(GarsaRelDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public SubjectEntity call() throws Exception {
        // Column positions are found by name, so the mapping does not depend on the query's column
        // order.
        Cursor _cursor = DBUtil.query(dao.__db, this._statement, false, null);
        try {
            int _cursorIndexOfContentCode = CursorColumns.indexOf(_cursor, "content_code");
            int _cursorIndexOfEnabledForChat = CursorColumns.indexOf(_cursor, "enabled_for_chat");
            int _cursorIndexOfIcon = CursorColumns.indexOf(_cursor, "icon");
            int _cursorIndexOfIconWeb = CursorColumns.indexOf(_cursor, "icon_web");
            int _cursorIndexOfIconWebWithBg = CursorColumns.indexOf(_cursor, "icon_web_with_bg");
            int _cursorIndexOfIconWithBg = CursorColumns.indexOf(_cursor, "icon_with_bg");
            int _cursorIndexOfId = CursorColumns.indexOf(_cursor, "id");
            int _cursorIndexOfName = CursorColumns.indexOf(_cursor, "name");
            int _cursorIndexOfPosition = CursorColumns.indexOf(_cursor, "position");
            int _cursorIndexOfScopes = CursorColumns.indexOf(_cursor, "scopes");
            int _cursorIndexOfSubjectThemeKey = CursorColumns.indexOf(_cursor, "subjectThemeKey");
            int _cursorIndexOfThemeBackground = CursorColumns.indexOf(_cursor, "theme_background");
            int _cursorIndexOfThemeBackgroundWeb = CursorColumns.indexOf(_cursor, "theme_background_web");
            int _cursorIndexOfCountryId = CursorColumns.indexOf(_cursor, "country_id");
            int _cursorIndexOfGradeId = CursorColumns.indexOf(_cursor, "grade_id");
            SubjectEntity _result = null;
            // Rows after the first are ignored.
            if (_cursor.moveToFirst()) {
                String _tmpContentCode = _cursor.getString(_cursorIndexOfContentCode);
                // 0 maps to false; any other integer, such as 1, maps to true.
                boolean _tmpEnabledForChat = _cursor.getInt(_cursorIndexOfEnabledForChat) != 0;
                String _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                String _tmpIconWeb = _cursor.getString(_cursorIndexOfIconWeb);
                String _tmpIconWebWithBg = _cursor.getString(_cursorIndexOfIconWebWithBg);
                String _tmpIconWithBg = _cursor.getString(_cursorIndexOfIconWithBg);
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                String _tmp = _cursor.getString(_cursorIndexOfScopes);
                // A null list from the converter fails the whole call with IllegalStateException
                // rather than yielding an entity without scopes.
                List<String> _tmpScopes = dao.__converters.stringToList(_tmp);
                if (_tmpScopes == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                String _tmpSubjectThemeKey = _cursor.getString(_cursorIndexOfSubjectThemeKey);
                String _tmpThemeBackground = _cursor.getString(_cursorIndexOfThemeBackground);
                String _tmpThemeBackgroundWeb = _cursor.getString(_cursorIndexOfThemeBackgroundWeb);
                int _tmpCountryId = _cursor.getInt(_cursorIndexOfCountryId);
                int _tmpGradeId = _cursor.getInt(_cursorIndexOfGradeId);
                // Positional arguments: several neighbours share a type, so a reordering here
                // still compiles but fills the wrong fields.
                _result = new SubjectEntity(_tmpContentCode, _tmpEnabledForChat, _tmpIcon, _tmpIconWeb, _tmpIconWebWithBg, _tmpIconWithBg, _tmpId, _tmpName, _tmpPosition, _tmpScopes, _tmpSubjectThemeKey, _tmpThemeBackground, _tmpThemeBackgroundWeb, _tmpCountryId, _tmpGradeId);
            }
            return _result;
        } finally {
            // Runs whether mapping returns or throws; the cursor is closed before the statement is
            // released.
            _cursor.close();
            this._statement.release();
        }
    }
}
