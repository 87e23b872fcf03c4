package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableExam;

import unnamed.df3;
import unnamed.gva;
import unnamed.xfc;

final class TableExamInsertionAdapter extends df3 {
   final GarsaRelDao_Impl dao;

   public TableExamInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase database) {
      super(database);
      this.dao = garsaRelDao_Impl;
      xfc.r(database, "database");
   }

   @Override // unnamed.df3
   public void bind(gva statement, Object entity) {
      bind(statement, (TableExam) entity);
   }

   /**
    * Eleven parameters, indexed 1 to 11 in the column order of createQuery; both lists must change
    * together.
    */
   public void bind(gva statement, TableExam entity) {
      statement.H0(1, entity.getId());
      statement.H0(2, entity.getSubject_id());
      statement.T(3, entity.getName());
      statement.T(4, entity.getAuthority());
      statement.e0(5, entity.getDuration());
      statement.T(6, entity.getRelease_year());
      // A null converted date is bound through its own branch instead of being unboxed.
      Long longValueDateToLong = GarsaRelDao_Impl.getConverters(dao).dateToLong(entity.getUpdated_at());
      if (longValueDateToLong == null) {
         statement.F1(7);
      } else {
         statement.H0(7, longValueDateToLong.longValue());
      }
      statement.T(8, entity.getIcon_thumb());
      statement.T(9, entity.getSubject_theme_key());
      statement.H0(10, entity.getQuestionsCount());
      // This column is nullable; the value is unboxed only after this null check.
      if (entity.getGrade_group_package_id() == null) {
         statement.F1(11);
      } else {
         statement.H0(11, entity.getGrade_group_package_id().longValue());
      }
   }

   @Override // unnamed.df3
   public String createQuery() {
      // OR REPLACE overwrites a stored exam with the same key rather than failing or skipping it.
      return "INSERT OR REPLACE INTO `TableExam` (`id`,`subject_id`,`name`,`authority`,`duration`,`release_year`,`updated_at`,`icon_thumb`,`subject_theme_key`,`questionsCount`,`grade_group_package_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
   }
}
