/*
 * Runs one bound Room query against the DAO's database and turns each result row into a
 * BackgroundComponentEntity, returning them as a list in the order the cursor yields them. The DAO
 * supplies the database through GarsaRelDao_Impl.getDb, and the caller supplies the query with its
 * arguments already bound. call() looks up every column position once, walks the cursor row by
 * row, and then closes the cursor and releases the query in a finally block. The query is released
 * when call() ends, so each instance serves a single call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.BackgroundComponentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class BackgroundComponentEntityCallable implements Callable<List<BackgroundComponentEntity>> {
   /**
    * Holds the database handle, which is read through GarsaRelDao_Impl.getDb only when call()
    * runs, not at construction.
    */
   final GarsaRelDao_Impl dao;
   /**
    * The bound query that call() executes. It is released back to Room when call() finishes and
    * must not be run again afterwards.
    */
   final RoomSQLiteQuery statement;

   public BackgroundComponentEntityCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   public List<BackgroundComponentEntity> call() throws Exception {
      // Passing false and null runs the query without copying the cursor and without a
      // cancellation signal. The cursor that comes back is owned here, and the finally block
      // closes it.
      Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      List<BackgroundComponentEntity> entities;
      try {
         // Column positions are found by name before the loop, so the order of columns in the
         // SELECT does not matter. If any of the sixteen names is absent, this throws before a
         // single entity is built.
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfDrawableResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableResourceId");
         int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
         int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
         int _cursorIndexOfFrPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "frPositionX");
         int _cursorIndexOfFrPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "frPositionY");
         int _cursorIndexOfPositionX = CursorUtil.getColumnIndexOrThrow(_cursor, "positionX");
         int _cursorIndexOfPositionY = CursorUtil.getColumnIndexOrThrow(_cursor, "positionY");
         int _cursorIndexOfRepeatTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatTimes");
         int _cursorIndexOfFrSeparationX = CursorUtil.getColumnIndexOrThrow(_cursor, "frSeparationX");
         int _cursorIndexOfFrSeparationY = CursorUtil.getColumnIndexOrThrow(_cursor, "frSeparationY");
         int _cursorIndexOfSeparationX = CursorUtil.getColumnIndexOrThrow(_cursor, "separationX");
         int _cursorIndexOfSeparationY = CursorUtil.getColumnIndexOrThrow(_cursor, "separationY");
         int _cursorIndexOfScaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "scaleType");
         int _cursorIndexOfSubjectThemeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectThemeKey");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         // Sized from the row count so the list does not have to grow. An empty result gives an
         // empty list, never null.
         List<BackgroundComponentEntity> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            long _tmpId = _cursor.getLong(_cursorIndexOfId);
            String _tmpDrawableResourceId = _cursor.getString(_cursorIndexOfDrawableResourceId);
            int _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            int _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            // Each position and separation has a fractional form read as a float and a whole form
            // read as an int, and the constructor receives both.
            float _tmpFrPositionX = _cursor.getFloat(_cursorIndexOfFrPositionX);
            float _tmpFrPositionY = _cursor.getFloat(_cursorIndexOfFrPositionY);
            int _tmpPositionX = _cursor.getInt(_cursorIndexOfPositionX);
            int _tmpPositionY = _cursor.getInt(_cursorIndexOfPositionY);
            int _tmpRepeatTimes = _cursor.getInt(_cursorIndexOfRepeatTimes);
            float _tmpFrSeparationX = _cursor.getFloat(_cursorIndexOfFrSeparationX);
            float _tmpFrSeparationY = _cursor.getFloat(_cursorIndexOfFrSeparationY);
            int _tmpSeparationX = _cursor.getInt(_cursorIndexOfSeparationX);
            int _tmpSeparationY = _cursor.getInt(_cursorIndexOfSeparationY);
            int _tmpScaleType = _cursor.getInt(_cursorIndexOfScaleType);
            String _tmpSubjectThemeKey = _cursor.getString(_cursorIndexOfSubjectThemeKey);
            String _tmpType = _cursor.getString(_cursorIndexOfType);
            // The arguments are positional and must match the entity constructor's order exactly.
            // Several of them are adjacent ints, for example width and height, so swapping two
            // would still compile and would silently store the values in the wrong fields.
            _result.add(new BackgroundComponentEntity(_tmpId, _tmpDrawableResourceId, _tmpWidth, _tmpHeight, _tmpFrPositionX, _tmpFrPositionY, _tmpPositionX, _tmpPositionY, _tmpRepeatTimes, _tmpFrSeparationX, _tmpFrSeparationY, _tmpSeparationX, _tmpSeparationY, _tmpScaleType, _tmpSubjectThemeKey, _tmpType));
         }

         entities = _result;
      } finally {
         // This runs even when a column lookup or a row read throws, so the cursor is closed on
         // failure as well as on success.
         _cursor.close();
         // The query is released after the cursor is closed, which hands it back to Room.
         this.statement.release();
      }

      return entities;
   }
}
