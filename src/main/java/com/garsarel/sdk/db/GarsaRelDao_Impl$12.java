/*
 * Room insertion adapter that writes one TableOption entity as a single TableOption row:
 * createQuery gives the six-column INSERT OR ABORT statement, and bind fills indices 1 to 6 in
 * that order.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableOption;


class GarsaRelDao_Impl$12 extends EntityInsertionAdapter<TableOption> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$12(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `TableOption` (`id`,`question_id`,`is_correct`,`position`,`updated_at`,`value`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TableOption tableOption) {
        statement.bindLong(1, tableOption.getId());
        statement.bindLong(2, tableOption.getQuestion_id());
        // is_correct is stored as an integer, 1 for true and 0 for false.
        statement.bindLong(3, tableOption.is_correct() ? 1L : 0L);
        statement.bindLong(4, tableOption.getPosition());
        Long dateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(tableOption.getUpdated_at());
        // When the converted updated_at is null, it is bound as SQL NULL instead of a number.
        if (dateToLong == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, dateToLong.longValue());
        }
        statement.bindString(6, tableOption.getValue());
    }
}
