/*
 * Binds one BadgeServed into a seven-column INSERT OR ABORT on the BadgeServed table. The id and
 * the award time go through the DAO's converters. Room compiles createQuery's SQL and then calls
 * bind for each entity, so bind's indexes must follow the column order in that SQL.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.BadgeServed;

import kotlin.jvm.internal.Intrinsics;

class BadgeServedAbortInsertionAdapter extends EntityInsertionAdapter<BadgeServed> {
   final GarsaRelDao_Impl dao;

   public BadgeServedAbortInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
      super(database);
      this.dao = dao;
      // Throws NullPointerException when database is null, although super has already received the
      // value by then.
      Intrinsics.checkNotNullParameter(database, "database");
   }

   @Override
   public void bind(SupportSQLiteStatement statement, BadgeServed served) {
      statement.bindString(1, GarsaRelDao_Impl.getConverters(this.dao).uuidToString(served.getId()));
      statement.bindLong(2, (long)served.getBadgeId());
      Long awardedAt = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(served.getAwardedAt());
      // A null conversion result is stored as SQL NULL, so awardedAt may be empty in the row.
      if (awardedAt == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, awardedAt);
      }

      if (served.getEntityType() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, served.getEntityType());
      }

      statement.bindLong(5, (long)served.getGradeId());
      statement.bindLong(6, (long)served.getLearnerId());
      // The flag is stored as 1 for true and 0 for false.
      statement.bindLong(7, (long)(served.isSynced() ? 1 : 0));
   }

   @Override
   public String createQuery() {
      // If a row breaks a constraint, SQLite aborts this statement and the insert fails with an
      // exception.
      return "INSERT OR ABORT INTO `BadgeServed` (`id`,`badgeId`,`awardedAt`,`entityType`,`gradeId`,`learnerId`,`isSynced`) VALUES (?,?,?,?,?,?,?)";
   }
}
