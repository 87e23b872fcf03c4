/*
 * Deletes ResourcesDownloadProgress rows for a set of resource ids within one subject, chapter,
 * quest and lesson, and returns how many rows were removed. The SQL is built on each call: one
 * placeholder per resource, then four fixed placeholders. The delete runs in a transaction that
 * commits only when it succeeds.
 */
package com.garsarel.sdk.db;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.BuilderAppender;
import androidx.room.util.StringUtil;

class DeleteResourcesDownloadProgressCallable implements Callable<Integer> {
   final GarsaRelDao_Impl dao;
   final long lessonId;
   final long chapter;
   final long questId;
   final List resources;
   final long subjectId;

   public DeleteResourcesDownloadProgressCallable(GarsaRelDao_Impl dao, List resources, long subjectId, long chapter, long questId, long lessonId) {
      this.dao = dao;
      this.resources = resources;
      this.subjectId = subjectId;
      this.chapter = chapter;
      this.questId = questId;
      this.lessonId = lessonId;
   }

   @Override
   public Integer call() throws Exception {
      StringBuilder builder = new StringBuilder("delete from ResourcesDownloadProgress where resource_id in (");
      int size = this.resources.size();
      // The IN list has exactly as many placeholders as resources, so the id loop below fills
      // indexes 1 through size.
      StringUtil.appendPlaceholders(builder, size);
      builder.append(") and subject_id = ");
      builder.append("?");
      builder.append(" and chapter_id = ");
      // The trailing placeholders must stay in the order subject, chapter, quest, lesson, because
      // the indexes bound below assume that order.
      BuilderAppender.appendAll(builder, "?", " and quest_id = ", "?", " and lesson_id = ");
      builder.append("?");
      String sql = builder.toString();
      SupportSQLiteStatement statement = GarsaRelDao_Impl.getDb(this.dao).compileStatement(sql);
      int index = 1;
      Iterator iterator = this.resources.iterator();

      while(iterator.hasNext()) {
         // Each element is unboxed as an Integer, so a null element or a non-Integer element
         // throws.
         int resourceId = (Integer)iterator.next();
         statement.bindLong(index, (long)resourceId);
         ++index;
      }

      // With three resources, the ids take indexes 1 to 3, then subject takes 4, chapter 5, quest
      // 6 and lesson 7.
      index = size + 1;
      statement.bindLong(index, this.subjectId);
      size += 2;
      statement.bindLong(size, this.chapter);
      ++size;
      statement.bindLong(size, this.questId);
      ++size;
      statement.bindLong(size, this.lessonId);
      GarsaRelDao_Impl.getDb(this.dao).beginTransaction();

      Integer deleted;
      try {
         deleted = statement.executeUpdateDelete();
         // Commits only after the delete succeeds. On an exception, endTransaction rolls it back
         // and nothing is returned.
         GarsaRelDao_Impl.getDb(this.dao).setTransactionSuccessful();
      } finally {
         GarsaRelDao_Impl.getDb(this.dao).endTransaction();
      }

      return deleted;
   }
}
