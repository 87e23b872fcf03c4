/*
 * Executes a bound Room query against the DAO's database and maps each row to a QuestEntity,
 * keeping cursor order. Eleven columns, most with snake_case names, are located by name before the
 * loop. The recommended flag is decoded from an integer, and the other values are copied as
 * strings or ints. Cleanup in the finally block closes the cursor and releases the query, so one
 * instance answers one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.QuestEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class QuestEntityCallable implements Callable<List<QuestEntity>> {
   /**
    * Supplies the database through GarsaRelDao_Impl.getDb at call time.
    */
   final GarsaRelDao_Impl dao;
   /**
    * Bound query that is consumed and released by a single call().
    */
   final RoomSQLiteQuery statement;

   public QuestEntityCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   public List<QuestEntity> call() throws Exception {
      // The cursor comes from a non-copying query run without a cancellation signal. It stays
      // owned here until the finally block.
      Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      List<QuestEntity> entities;
      try {
         // Throws if the result lacks any of these eleven names. Selecting extra columns does no
         // harm because they are never read.
         int _cursorIndexOfContentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "content_code");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _cursorIndexOfIconThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_thumb");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfNoOfLessons = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons");
         int _cursorIndexOfNoOfLessonsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "no_of_lessons_watched");
         int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
         int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
         int _cursorIndexOfRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended");
         int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
         // Pre-sized to the row count. No rows gives an empty list.
         List<QuestEntity> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpContentCode = _cursor.getString(_cursorIndexOfContentCode);
            String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            String _tmpIconThumb = _cursor.getString(_cursorIndexOfIconThumb);
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpName = _cursor.getString(_cursorIndexOfName);
            // Both lesson counts are copied exactly as stored, with no adjustment or cross-check
            // between them.
            int _tmpNoOfLessons = _cursor.getInt(_cursorIndexOfNoOfLessons);
            int _tmpNoOfLessonsWatched = _cursor.getInt(_cursorIndexOfNoOfLessonsWatched);
            int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            int _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            // Stored as an integer: 0 means false and any other value means true.
            boolean _tmpRecommended = _cursor.getInt(_cursorIndexOfRecommended) != 0;
            String _tmpSubjectThemeKey = _cursor.getString(_cursorIndexOfSubjectThemeKey);
            // The arguments are positional and must match the QuestEntity constructor order.
            // Several of them are adjacent ints, such as the two lesson counts and position, so a
            // swap would compile unnoticed.
            _result.add(new QuestEntity(_tmpContentCode, _tmpDescription, _tmpIconThumb, _tmpId, _tmpName, _tmpNoOfLessons, _tmpNoOfLessonsWatched, _tmpPosition, _tmpChapterId, _tmpRecommended, _tmpSubjectThemeKey));
         }

         entities = _result;
      } finally {
         _cursor.close();
         // Runs after the cursor is closed, on success or failure, and returns the query to Room.
         this.statement.release();
      }

      return entities;
   }
}
