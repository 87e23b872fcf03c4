/*
 * Executes a bound Room query on the DAO's database and maps each row to a ChapterEntity, keeping
 * the order in which the cursor yields rows. Before iterating, it finds the column positions by
 * their snake_case names plus subjectThemeKey. Two integer flag columns become booleans on the
 * way; the other values are copied as strings or ints. The finally block closes the cursor and
 * releases the query, so one instance answers one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.ChapterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ChapterEntityCallable implements Callable<List<ChapterEntity>> {
   /**
    * Provides the database through GarsaRelDao_Impl.getDb when call() runs.
    */
   final GarsaRelDao_Impl dao;
   /**
    * Query with its arguments already bound. It is released at the end of call() and cannot be
    * reused after that.
    */
   final RoomSQLiteQuery statement;

   public ChapterEntityCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   public List<ChapterEntity> call() throws Exception {
      // Runs as a non-copying query with no cancellation signal. The cursor is owned here until
      // the finally block closes it.
      Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      List<ChapterEntity> entities;
      try {
         // The projection must include all fourteen of these names. A missing one throws here,
         // before any row is read.
         int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "grade_id");
         int _cursorIndexOfHasPractice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_practice");
         int _cursorIndexOfHasTest = CursorUtil.getColumnIndexOrThrow(_cursor, "has_test");
         int _cursorIndexOfIconThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
         int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
         int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subject_id");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
         int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
         // Pre-sized to the number of rows. When there are no rows the list stays empty rather
         // than null.
         List<ChapterEntity> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpContentCode = _cursor.getString(_cursorIndexOfContentCode);
            String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            int _tmpGradeId = _cursor.getInt(_cursorIndexOfGradeId);
            // SQLite stores these flags as integers. 0 becomes false and any other value, such as
            // 1 or 2, becomes true.
            boolean _tmpHasPractice = _cursor.getInt(_cursorIndexOfHasPractice) != 0;
            boolean _tmpHasTest = _cursor.getInt(_cursorIndexOfHasTest) != 0;
            String _tmpIconThumb = _cursor.getString(_cursorIndexOfIconThumb);
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName = _cursor.getString(_cursorIndexOfName);
            int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            String _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            int _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
            String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            String _tmpSubjectThemeKey = _cursor.getString(_cursorIndexOfSubjectThemeKey);
            // The arguments are positional and must follow the ChapterEntity constructor. Many of
            // them are neighbouring strings, such as the three timestamps, so a reordering would
            // compile and would mix up the fields.
            _result.add(new ChapterEntity(_tmpContentCode, _tmpCreatedAt, _tmpDescription, _tmpGradeId, _tmpHasPractice, _tmpHasTest, _tmpIconThumb, _tmpId, _tmpName, _tmpPosition, _tmpPublishedAt, _tmpSubjectId, _tmpUpdatedAt, _tmpSubjectThemeKey));
         }

         entities = _result;
      } finally {
         // Runs on both the success path and the failure path, so the cursor is always closed
         // before the query is handed back.
         _cursor.close();
         this.statement.release();
      }

      return entities;
   }
}
