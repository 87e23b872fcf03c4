/*
 * Maps a TableExam object onto the eleven placeholders of an INSERT OR REPLACE statement for the
 * TableExam table, so a row whose key already exists is replaced rather than rejected. The generic
 * bind casts its argument to TableExam and delegates to the typed bind. The typed bind fills the
 * placeholders in the column order of createQuery and turns updated_at into a number through the
 * DAO's converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableExam;

import kotlin.jvm.internal.Intrinsics;

final class TableExamInsertionAdapter extends EntityInsertionAdapter {
   final GarsaRelDao_Impl dao;

   public TableExamInsertionAdapter(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase database) {
      super(database);
      this.dao = garsaRelDao_Impl;
      Intrinsics.checkNotNullParameter(database, "database");
   }

   @Override // androidx.room.EntityInsertionAdapter
   public void bind(SupportSQLiteStatement statement, Object entity) {
      // Passing any object other than a TableExam fails here with a ClassCastException.
      bind(statement, (TableExam) entity);
   }

   public void bind(SupportSQLiteStatement statement, TableExam entity) {
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, entity.getSubject_id());
      statement.bindString(3, entity.getName());
      statement.bindString(4, entity.getAuthority());
      statement.bindDouble(5, entity.getDuration());
      statement.bindString(6, entity.getRelease_year());
      // updated_at is stored as a nullable long; a null from dateToLong binds SQL NULL at index 7
      // instead of a number.
      Long longValueDateToLong = GarsaRelDao_Impl.getConverters(dao).dateToLong(entity.getUpdated_at());
      if (longValueDateToLong == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, longValueDateToLong.longValue());
      }
      statement.bindString(8, entity.getIcon_thumb());
      statement.bindString(9, entity.getSubject_theme_key());
      statement.bindLong(10, entity.getQuestionsCount());
      // grade_group_package_id is the only nullable numeric field; a value such as 42 is bound as
      // long 42, and null is bound as SQL NULL at index 11.
      if (entity.getGrade_group_package_id() == null) {
         statement.bindNull(11);
      } else {
         statement.bindLong(11, entity.getGrade_group_package_id().longValue());
      }
   }

   @Override // androidx.room.EntityInsertionAdapter
   public String createQuery() {
      return "INSERT OR REPLACE INTO `TableExam` (`id`,`subject_id`,`name`,`authority`,`duration`,`release_year`,`updated_at`,`icon_thumb`,`subject_theme_key`,`questionsCount`,`grade_group_package_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
   }
}
