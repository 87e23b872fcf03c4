/*
 * Binds a TableMetaGrade object to the four placeholders of an INSERT OR IGNORE statement for
 * TableMetaGrade, so a row that conflicts with an existing one is skipped and the stored row is
 * kept. The typed bind follows createQuery's column order and converts updated_at through the
 * DAO's converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableMetaGrade;

import kotlin.jvm.internal.Intrinsics;

final class TableMetaGradeInsertionAdapter extends EntityInsertionAdapter {
   final GarsaRelDao_Impl dao;

   public TableMetaGradeInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase database) {
      super(database);
      this.dao = garsaRelDao_Impl;
      Intrinsics.checkNotNullParameter(database, "database");
   }

   @Override // androidx.room.EntityInsertionAdapter
   public void bind(SupportSQLiteStatement statement, Object entity) {
      bind(statement, (TableMetaGrade) entity);
   }

   public void bind(SupportSQLiteStatement statement, TableMetaGrade entity) {
      statement.bindLong(1, entity.getId());
      statement.bindString(2, entity.getName());
      // A null result from dateToLong becomes SQL NULL at index 3; otherwise the returned long is
      // bound there.
      Long longValueDateToLong = GarsaRelDao_Impl.getConverters(dao).dateToLong(entity.getUpdated_at());
      if (longValueDateToLong == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, longValueDateToLong.longValue());
      }
      statement.bindString(4, entity.getGrade_code());
   }

   @Override // androidx.room.EntityInsertionAdapter
   public String createQuery() {
      return "INSERT OR IGNORE INTO `TableMetaGrade` (`id`,`name`,`updated_at`,`grade_code`) VALUES (?,?,?,?)";
   }
}
