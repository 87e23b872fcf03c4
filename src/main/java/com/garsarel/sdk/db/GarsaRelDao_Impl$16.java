package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableTestQuestion;

import unnamed.df3;
import unnamed.gva;

class GarsaRelDao_Impl$16 extends df3 {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$16(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        this.dao = impl;
        super(roomDatabase);
    }

    @Override
    public void bind(final gva statement, final Object entity) {
        bind(statement, (TableTestQuestion) entity);
    }

    public void bind(final gva statement, final TableTestQuestion tableTestQuestion) {
        statement.H0(1, tableTestQuestion.getId());
        statement.T(2, tableTestQuestion.getDifficulty());
        statement.T(3, tableTestQuestion.getExplanation());
        statement.T(4, tableTestQuestion.getTags());
        statement.T(5, tableTestQuestion.getTitle());
        statement.T(6, tableTestQuestion.getType());
        // updated_at is converted to a Long first; null takes its own branch for index 7.
        final Long dateToLong = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(tableTestQuestion.getUpdated_at());
        if (dateToLong == null) {
            statement.F1(7);
        }
        else {
            statement.H0(7, dateToLong);
        }
        statement.H0(8, tableTestQuestion.getNoOfOptions());
        // authority may be null and gets the same separate branch at index 9.
        if (tableTestQuestion.getAuthority() == null) {
            statement.F1(9);
        }
        else {
            statement.T(9, tableTestQuestion.getAuthority());
        }
    }

    @Override
    public String createQuery() {
        // Unlike the ABORT inserts, IGNORE silently skips a row that breaks a constraint, such as
        // an existing id, keeping the stored question.
        return "INSERT OR IGNORE INTO `TableTestQuestion` (`id`,`difficulty`,`explanation`,`tags`,`title`,`type`,`updated_at`,`noOfOptions`,`authority`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
