/*
 * Tells Room how to insert TableGradeGroupPackages rows. createQuery supplies SQL with three
 * placeholders, and bind fills them from a single entity each time Room inserts one object.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableGradeGroupPackages;


class TableGradeGroupPackagesInsertionAdapter extends EntityInsertionAdapter<TableGradeGroupPackages> {
   /**
    * Stored at construction; nothing in this adapter reads it.
    */
   final GarsaRelDao_Impl dao;

   public TableGradeGroupPackagesInsertionAdapter(
      GarsaRelDao_Impl garsaRelDao_Impl,
      RoomDatabase garsaRelDb
   ) {
      super(garsaRelDb);
      this.dao = garsaRelDao_Impl;
   }

   public String createQuery() {
      // OR IGNORE makes a row that breaks a key or uniqueness constraint be skipped silently
      // instead of failing the insert.
      return "INSERT OR IGNORE INTO `TableGradeGroupPackages` (`id`,`name`,`code`) VALUES (?,?,?)";
   }

   public void bind(SupportSQLiteStatement statement, TableGradeGroupPackages entity) {
      // Statement indexes are 1-based and must follow the column list order: 1 is id, 2 is name, 3
      // is code.
      statement.bindLong(1, entity.getId());
      statement.bindString(2, entity.getName());
      statement.bindString(3, entity.getCode());
   }
}
