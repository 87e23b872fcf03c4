/*
 * Binds a TestQuestionMap object's test_id, question_id and position, all as longs, to the three
 * placeholders of an INSERT OR ABORT statement on TestQuestionMap.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TestQuestionMap;

import kotlin.jvm.internal.Intrinsics;

final class TestQuestionMapInsertionAdapter extends EntityInsertionAdapter {
   final GarsaRelDao_Impl dao;

   public TestQuestionMapInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase database) {
      super(database);
      this.dao = garsaRelDao_Impl;
      Intrinsics.checkNotNullParameter(database, "database");
   }

   @Override // androidx.room.EntityInsertionAdapter
   public void bind(SupportSQLiteStatement statement, Object entity) {
      bind(statement, (TestQuestionMap) entity);
   }

   /**
    * Indexes 1 to 3 must match the column order in createQuery; reordering either side would store
    * values in the wrong columns.
    */
   public void bind(SupportSQLiteStatement statement, TestQuestionMap entity) {
      statement.bindLong(1, entity.getTest_id());
      statement.bindLong(2, entity.getQuestion_id());
      statement.bindLong(3, entity.getPosition());
   }

   @Override // androidx.room.EntityInsertionAdapter
   public String createQuery() {
      // On a constraint conflict the statement is aborted and an error is raised, rather than the
      // row being replaced or skipped.
      return "INSERT OR ABORT INTO `TestQuestionMap` (`test_id`,`question_id`,`position`) VALUES (?,?,?)";
   }
}
