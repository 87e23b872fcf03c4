package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.FtsSearch;

import unnamed.df3;
import unnamed.gva;

class GarsaRelDao_Impl$13 extends df3 {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$13(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        this.dao = impl;
        super(roomDatabase);
    }

    @Override
    public void bind(final gva statement, final Object entity) {
        bind(statement, (FtsSearch) entity);
    }

    /**
     * Indexes follow the column list in createQuery, 1 to 7; freebie goes in as 1 or 0.
     */
    public void bind(final gva statement, final FtsSearch ftsSearch) {
        statement.T(1, ftsSearch.getName());
        statement.T(2, ftsSearch.getTag());
        statement.T(3, ftsSearch.getType());
        statement.H0(4, ftsSearch.getTypeId());
        statement.H0(5, ftsSearch.getSubjectId());
        statement.H0(6, ftsSearch.getGrade_id());
        statement.H0(7, (long)(ftsSearch.getFreebie() ? 1 : 0));
    }

    @Override
    public String createQuery() {
        // On a constraint clash ABORT fails the insert rather than replacing the row.
        return "INSERT OR ABORT INTO `FtsSearch` (`name`,`tag`,`type`,`typeId`,`subjectId`,`grade_id`,`freebie`) VALUES (?,?,?,?,?,?,?)";
    }
}
