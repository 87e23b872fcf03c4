/*
 * Executes a bound Room query against the DAO's database and builds one OptionEntity per row from
 * seven named columns, returning them in cursor order. The column indexes are resolved before the
 * loop; each row is then copied into locals and passed to the entity constructor. The finally
 * block closes the cursor and releases the query whether or not the mapping succeeds, so the query
 * is spent after one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.OptionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class OptionEntityCallable implements Callable<List<OptionEntity>> {
   final GarsaRelDao_Impl dao;
   final RoomSQLiteQuery statement;

   public OptionEntityCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   public List<OptionEntity> call() throws Exception {
      // The query runs without copying the cursor and without a cancellation signal. The cursor
      // must be closed here.
      Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      List<OptionEntity> entities;
      try {
         // If any of the seven columns is missing from the projection, this throws before any row
         // is read. Extra selected columns are simply left unread.
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
         int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
         int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
         int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
         // Pre-sized to the row count. A query that matches nothing returns an empty list.
         List<OptionEntity> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            String _tmpValue = _cursor.getString(_cursorIndexOfValue);
            int _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
            String _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            // The arguments are positional. The createdAt, updatedAt and value strings are easy to
            // transpose, so the order must follow the OptionEntity constructor exactly.
            _result.add(new OptionEntity(_tmpCreatedAt, _tmpId, _tmpPosition, _tmpUpdatedAt, _tmpValue, _tmpQuestionId, _tmpQuestionType));
         }

         entities = _result;
      } finally {
         _cursor.close();
         // The query is released after the cursor is closed. Calling call() on this instance again
         // would run an already released query.
         this.statement.release();
      }

      return entities;
   }
}
