package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableMetaGrade;

import unnamed.df3;
import unnamed.gva;
import unnamed.xfc;

final class TableMetaGradeInsertionAdapter extends df3 {
   final GarsaRelDao_Impl dao;

   public TableMetaGradeInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase database) {
      super(database);
      this.dao = garsaRelDao_Impl;
      xfc.r(database, "database");
   }

   @Override // unnamed.df3
   public void bind(gva statement, Object entity) {
      bind(statement, (TableMetaGrade) entity);
   }

   public void bind(gva statement, TableMetaGrade entity) {
      statement.H0(1, entity.getId());
      statement.T(2, entity.getName());
      // updated_at passes through the shared converters; a null result takes the separate branch,
      // because calling longValue() on null would throw.
      Long longValueDateToLong = GarsaRelDao_Impl.getConverters(dao).dateToLong(entity.getUpdated_at());
      if (longValueDateToLong == null) {
         statement.F1(3);
      } else {
         statement.H0(3, longValueDateToLong.longValue());
      }
      statement.T(4, entity.getGrade_code());
   }

   @Override // unnamed.df3
   public String createQuery() {
      // OR IGNORE keeps the stored row on a key clash, so newer name or updated_at values are
      // silently dropped.
      return "INSERT OR IGNORE INTO `TableMetaGrade` (`id`,`name`,`updated_at`,`grade_code`) VALUES (?,?,?,?)";
   }
}
