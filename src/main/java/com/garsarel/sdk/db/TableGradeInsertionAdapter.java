/*
 * Writes TableGrade objects into the TableGrade table through Room. createQuery supplies the
 * insert text, and bind fills its seven placeholders from one entity in the column order listed
 * there.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.TableGrade;

class TableGradeInsertionAdapter extends EntityInsertionAdapter<TableGrade> {

    final GarsaRelDao_Impl dao;

    public TableGradeInsertionAdapter(GarsaRelDao_Impl dao,
        RoomDatabase database) {
      super(database);
      this.dao = dao;
    }

    @Override
    public String createQuery() {
      // OR IGNORE skips, without an error, any row that breaks a key or unique constraint, so
      // inserting an id that already exists leaves the stored row unchanged.
      return "INSERT OR IGNORE INTO `TableGrade` (`id`,`country_id`,`grade_group_id`,`name`,`display_name`,`grade_code`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TableGrade entity) {
      statement.bindLong(1, entity.getId());
      statement.bindLong(2, entity.getCountry_id());
      statement.bindLong(3, entity.getGrade_group_id());
      statement.bindString(4, entity.getName());
      // display_name may be null and is then bound as SQL NULL; name and grade_code go to
      // bindString with no null check.
      if (entity.getDisplay_name() == null) {
        statement.bindNull(5);
      } else {
        statement.bindString(5, entity.getDisplay_name());
      }
      statement.bindString(6, entity.getGrade_code());
      final Long _tmp;
      // updated_at is turned into a Long by the dao's converters, and a null result is stored as
      // NULL in position 7.
      _tmp = GarsaRelDao_Impl.getConverters(dao).dateToLong(entity.getUpdated_at());
      if (_tmp == null) {
        statement.bindNull(7);
      } else {
        statement.bindLong(7, _tmp);
      }
    }
}
