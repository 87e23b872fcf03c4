package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.UserSearch;

import unnamed.df3;
import unnamed.gva;

class GarsaRelDao_Impl$14 extends df3 {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$14(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        this.dao = impl;
        super(roomDatabase);
    }

    @Override
    public void bind(final gva statement, final Object entity) {
        bind(statement, (UserSearch) entity);
    }

    public void bind(final gva statement, final UserSearch userSearch) {
        statement.H0(1, userSearch.getId());
        statement.T(2, userSearch.getName());
        statement.T(3, userSearch.getTag());
        statement.T(4, userSearch.getType());
        statement.H0(5, userSearch.getTypeId());
        statement.H0(6, userSearch.getSubjectId());
        statement.H0(7, (long)(userSearch.getFreebie() ? 1 : 0));
        statement.H0(8, userSearch.getGrade_id());
        // searchedOn is converted to a Long first; a null result is handled on its own branch for
        // index 9 instead of being passed on.
        final Long dateToLong = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(userSearch.getSearchedOn());
        if (dateToLong == null) {
            statement.F1(9);
        }
        else {
            statement.H0(9, dateToLong);
        }
    }

    @Override
    public String createQuery() {
        // nullif stores an unset id of 0 as NULL, so 0 never lands in the id column.
        return "INSERT OR ABORT INTO `UserSearch` (`id`,`name`,`tag`,`type`,`typeId`,`subjectId`,`freebie`,`grade_id`,`searchedOn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
