/*
 * Binds one FtsSearch entity's fields to the seven placeholders of an insert into the FtsSearch
 * table. Room's insertion adapter compiles the SQL from createQuery, calls bind for each entity
 * and then executes the statement.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.FtsSearch;


class GarsaRelDao_Impl$13 extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$13(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object entity) {
        // Room passes entities in as Object, so this cast sends them to the typed overload below.
        // An entity of any other type would throw ClassCastException.
        bind(statement, (FtsSearch) entity);
    }

    public void bind(final SupportSQLiteStatement statement, final FtsSearch ftsSearch) {
        statement.bindString(1, ftsSearch.getName());
        statement.bindString(2, ftsSearch.getTag());
        statement.bindString(3, ftsSearch.getType());
        statement.bindLong(4, ftsSearch.getTypeId());
        statement.bindLong(5, ftsSearch.getSubjectId());
        statement.bindLong(6, ftsSearch.getGrade_id());
        // SQLite has no boolean type, so freebie is stored as 1 when true and 0 when false.
        statement.bindLong(7, (long)(ftsSearch.getFreebie() ? 1 : 0));
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `FtsSearch` (`name`,`tag`,`type`,`typeId`,`subjectId`,`grade_id`,`freebie`) VALUES (?,?,?,?,?,?,?)";
    }
}
