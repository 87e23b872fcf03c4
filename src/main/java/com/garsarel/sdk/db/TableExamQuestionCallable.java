/*
 * Maps every row of a prepared query into a TableExamQuestion from 9 named columns, looked up once
 * before the loop. Text columns are read as they are except authority, which is checked for NULL.
 * updated_at goes through the DAO's longToDate converter, and noOfOptions is read as an int. An
 * empty result gives an empty list. The cursor is closed and the statement released whether
 * mapping succeeds or throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableExamQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class TableExamQuestionCallable implements Callable<List<TableExamQuestion>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public TableExamQuestionCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TableExamQuestion> call() throws Exception {
        Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.accessDb(this.dao), this.statement, false, null);
        try {
            // A missing column name throws here before any row is read, so the query must select
            // all nine names, in any order.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
            int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfNoOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfOptions");
            int _cursorIndexOfAuthority = CursorUtil.getColumnIndexOrThrow(_cursor, "authority");
            List<TableExamQuestion> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
                String _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                String _tmpTags = _cursor.getString(_cursorIndexOfTags);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                String _tmpType = _cursor.getString(_cursorIndexOfType);
                // Boxed so a NULL updated_at reaches longToDate as null rather than 0. Whatever
                // Date comes back, null included, is stored without a check.
                Long _tmp = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUpdatedAt));
                // Among the text columns only authority is null-checked; difficulty, explanation,
                // tags, title and type go straight to getString.
                _result.add(new TableExamQuestion(_tmpId, _tmpDifficulty, _tmpExplanation, _tmpTags, _tmpTitle, _tmpType, GarsaRelDao_Impl.accessConverters(this.dao).longToDate(_tmp), _cursor.getInt(_cursorIndexOfNoOfOptions), _cursor.isNull(_cursorIndexOfAuthority) ? null : _cursor.getString(_cursorIndexOfAuthority)));
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
