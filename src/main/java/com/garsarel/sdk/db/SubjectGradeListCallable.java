/*
 * Runs a Room query and builds one TableSubjectGrade per row from the id, grade_subject_id, name,
 * content_code and locale_id columns. Each column index is looked up by name once before the loop,
 * so the query may order its columns freely as long as these five are present. The cursor and the
 * query are released in finally whatever the outcome.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableSubjectGrade;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

class SubjectGradeListCallable implements Callable<List<TableSubjectGrade>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public SubjectGradeListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<TableSubjectGrade> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent,
            // so a schema mismatch fails before any row is mapped.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfGradeSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_subject_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
            int _cursorIndexOfLocaleId = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_id");
            // The capacity is the row count, and an empty result gives an empty list.
            ArrayList<TableSubjectGrade> arrayList = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpGrade_subject_id = _cursor.getLong(_cursorIndexOfGradeSubjectId);
                String _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpContent_code = _cursor.getString(_cursorIndexOfContentCode);
                long _tmpLocale_id = _cursor.getLong(_cursorIndexOfLocaleId);
                // The five values go to the constructor in the order id, grade_subject_id, name,
                // content_code, locale_id.
                arrayList.add(new TableSubjectGrade(_tmpId, _tmpGrade_subject_id, _tmpName, _tmpContent_code, _tmpLocale_id));
            }
            return arrayList;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
