/*
 * Maps the rows of a pre-bound Room query, run on the DAO's database, to a list of QuestionEntity
 * in cursor order. Column indexes for fourteen names are fetched once. Inside the loop, each value
 * is copied into a local, and the studyLessonIds text is decoded into a List<Integer> by the DAO's
 * converters. The finally block closes the cursor before releasing the query, so the instance is
 * spent after one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.QuestionEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class QuestionEntityCallable4 implements Callable<List<QuestionEntity>> {
   /**
    * Reached through static accessors on GarsaRelDao_Impl for both the database and the list
    * converter.
    */
   final GarsaRelDao_Impl dao;
   /**
    * Query prepared and bound by the caller. It is released by call() and cannot be run a second
    * time.
    */
   final RoomSQLiteQuery statement;

   public QuestionEntityCallable4(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   public List<QuestionEntity> call() throws Exception {
      // The cursor is neither copied nor cancellable. This method owns it and closes it in
      // finally.
      Cursor _cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);

      List<QuestionEntity> entities;
      try {
         // Missing any one of these fourteen columns throws here. Any extra columns in the SELECT
         // are ignored.
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfStudyLessonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "studyLessonIds");
         int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
         int _cursorIndexOfQuestionType = CursorUtil.getColumnIndexOrThrow(_cursor, "questionType");
         int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
         int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
         int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
         int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
         int _cursorIndexOfSubjectPracticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectPracticeId");
         int _cursorIndexOfChapterTestId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterTestId");
         // The list is pre-sized to the cursor's count and is empty, not null, when nothing
         // matches.
         List<QuestionEntity> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            String _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The stored text form of the id list, read before it is decoded.
            String _tmp = _cursor.getString(_cursorIndexOfStudyLessonIds);
            // The converters object is obtained from the DAO on each row. Behaviour for null or
            // unparsable text rests with integerListFromString.
            List<Integer> _tmpStudyLessonIds = GarsaRelDao_Impl.getConverters(this.dao).integerListFromString(_tmp);
            String _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            String _tmpQuestionType = _cursor.getString(_cursorIndexOfQuestionType);
            // tags passes through as raw text, unlike the decoded studyLessonIds.
            String _tmpTags = _cursor.getString(_cursorIndexOfTags);
            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            String _tmpType = _cursor.getString(_cursorIndexOfType);
            String _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            // Each of the four id links is copied as an int, and every entity gets a value for all
            // four.
            int _tmpLessonId = _cursor.getInt(_cursorIndexOfLessonId);
            int _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            int _tmpSubjectPracticeId = _cursor.getInt(_cursorIndexOfSubjectPracticeId);
            int _tmpChapterTestId = _cursor.getInt(_cursorIndexOfChapterTestId);
            // The arguments are positional. A swap between two same-typed neighbours, such as
            // title and type, would compile and store wrong data.
            _result.add(new QuestionEntity(_tmpCreatedAt, _tmpDifficulty, _tmpId, _tmpStudyLessonIds, _tmpPublishedAt, _tmpQuestionType, _tmpTags, _tmpTitle, _tmpType, _tmpUpdatedAt, _tmpLessonId, _tmpChapterId, _tmpSubjectPracticeId, _tmpChapterTestId));
         }

         entities = _result;
      } finally {
         _cursor.close();
         // Runs after the cursor is closed, in every exit path, and returns the query to Room.
         this.statement.release();
      }

      return entities;
   }
}
