/*
 * Deletes VideoDownloadProgress rows for the listed lessons within one subject and chapter, and
 * returns the number removed. The IN list is sized to the lesson list and followed by a subject
 * placeholder and a chapter placeholder. The delete runs in a transaction.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;

class DeleteVideoDownloadProgressByLessonsCallable implements Callable<Integer> {
   final GarsaRelDao_Impl dao;
   final long chapter;
   final List lessons;
   final long subjectId;

   public DeleteVideoDownloadProgressByLessonsCallable(GarsaRelDao_Impl dao, List lessons, long subjectId, long chapter) {
      this.dao = dao;
      this.lessons = lessons;
      this.subjectId = subjectId;
      this.chapter = chapter;
   }

   @Override
   public Integer call() throws Exception {
      StringBuilder builder = new StringBuilder("delete from VideoDownloadProgress where lesson_id in (");
      int size = this.lessons.size();
      // The lesson placeholders come first, so the subject and chapter values must be bound after
      // all lesson ids.
      StringUtil.appendPlaceholders(builder, size);
      builder.append(") and subject_id = ");
      builder.append("?");
      builder.append(" and chapter_id = ");
      builder.append("?");
      String sql = builder.toString();
      SupportSQLiteStatement statement = GarsaRelDao_Impl.getDb(this.dao).compileStatement(sql);
      int index = 1;
      Iterator iterator = this.lessons.iterator();

      while(iterator.hasNext()) {
         // Elements are unboxed as Long, so an Integer element throws ClassCastException. The
         // other id-based deletes here unbox Integer instead.
         long lessonId = (Long)iterator.next();
         statement.bindLong(index, lessonId);
         ++index;
      }

      // With two lessons, they bind at 1 and 2, subject at 3 and chapter at 4, which is size plus
      // 2.
      index = size + 1;
      statement.bindLong(index, this.subjectId);
      size += 2;
      statement.bindLong(size, this.chapter);
      GarsaRelDao_Impl.getDb(this.dao).beginTransaction();

      Integer deleted;
      try {
         deleted = statement.executeUpdateDelete();
         // Committed only on success; an exception makes endTransaction roll the delete back.
         GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
      } finally {
         GarsaRelDao_Impl.getDb(this.dao).endTransaction();
      }

      return deleted;
   }
}
