package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableOption;

import unnamed.df3;
import unnamed.gva;

/**
 * Inserts one option; bind slots follow the query's six-column order.
 */
class GarsaRelDao_Impl$12 extends df3<TableOption> {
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
    public void bind(gva statement, TableOption tableOption) {
        statement.H0(1, tableOption.getId());
        statement.H0(2, tableOption.getQuestion_id());
        // is_correct is stored as 1 for true and 0 for false.
        statement.H0(3, tableOption.is_correct() ? 1L : 0L);
        statement.H0(4, tableOption.getPosition());
        Long dateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(tableOption.getUpdated_at());
        // A null from the converter is tested before unboxing, which would otherwise throw.
        if (dateToLong == null) {
            statement.F1(5);
        } else {
            statement.H0(5, dateToLong.longValue());
        }
        statement.T(6, tableOption.getValue());
    }
}
