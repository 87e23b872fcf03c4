package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TestQuestionMap;

import unnamed.df3;
import unnamed.gva;
import unnamed.xfc;

final class TestQuestionMapInsertionAdapter extends df3 {
   final GarsaRelDao_Impl dao;

   public TestQuestionMapInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase database) {
      super(database);
      this.dao = garsaRelDao_Impl;
      xfc.r(database, "database");
   }

   @Override // unnamed.df3
   public void bind(gva statement, Object entity) {
      bind(statement, (TestQuestionMap) entity);
   }

   public void bind(gva statement, TestQuestionMap entity) {
      // Parameter indexes 1 to 3 must follow the column order in createQuery; reordering one side
      // alone stores values in the wrong columns.
      statement.H0(1, entity.getTest_id());
      statement.H0(2, entity.getQuestion_id());
      statement.H0(3, entity.getPosition());
   }

   @Override // unnamed.df3
   public String createQuery() {
      // OR ABORT makes a key clash throw, which fails the whole surrounding batch rather than
      // skipping that row.
      return "INSERT OR ABORT INTO `TestQuestionMap` (`test_id`,`question_id`,`position`) VALUES (?,?,?)";
   }
}
