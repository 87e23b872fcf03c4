package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableTestOption;

import unnamed.df3;
import unnamed.gva;
import unnamed.xfc;

class TableTestOptionInsertionAdapter extends df3 {
    final GarsaRelDao_Impl dao;

    public TableTestOptionInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
        xfc.r(database, "database");
    }

    @Override
    public void bind(gva statement, Object o) {
        bind(statement, (TableTestOption) o);
    }

    public void bind(gva statement, TableTestOption option) {
        statement.H0(1, option.getId());
        statement.H0(2, option.getQuestion_id());
        // is_correct is stored as an integer: true binds 1, false binds 0.
        statement.H0(3, (long) (option.is_correct() ? 1 : 0));
        statement.H0(4, option.getPosition());
        Long updatedAt = GarsaRelDao_Impl.getConverters(dao).dateToLong(option.getUpdated_at());
        // The converter may return null for the date; that case gets its own branch for column 5.
        if (updatedAt == null) {
            statement.F1(5);
        } else {
            statement.H0(5, updatedAt);
        }
        statement.T(6, option.getValue());
    }

    @Override
    public String createQuery() {
        // OR IGNORE skips conflicting rows, such as an id already stored, instead of failing the
        // statement.
        return "INSERT OR IGNORE INTO `TableTestOption` (`id`,`question_id`,`is_correct`,`position`,`updated_at`,`value`) VALUES (?,?,?,?,?,?)";
    }
}
