/*
 * Binds one UserSearch entity to the nine placeholders of an insert into UserSearch. Its
 * searchedOn date is converted to a long through the DAO's shared converters.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.UserSearch;


class GarsaRelDao_Impl$14 extends EntityInsertionAdapter {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$14(final GarsaRelDao_Impl impl, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = impl;
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object entity) {
        bind(statement, (UserSearch) entity);
    }

    public void bind(final SupportSQLiteStatement statement, final UserSearch userSearch) {
        // The query wraps this value in nullif, so an id of 0 reaches the insert as NULL rather
        // than 0. Any other id is used as given.
        statement.bindLong(1, userSearch.getId());
        statement.bindString(2, userSearch.getName());
        statement.bindString(3, userSearch.getTag());
        statement.bindString(4, userSearch.getType());
        statement.bindLong(5, userSearch.getTypeId());
        statement.bindLong(6, userSearch.getSubjectId());
        // Placeholder order follows the query's column list, so freebie is number 7 and grade_id
        // is number 8. Freebie is written as 1 for true and 0 for false.
        statement.bindLong(7, (long)(userSearch.getFreebie() ? 1 : 0));
        statement.bindLong(8, userSearch.getGrade_id());
        final Long dateToLong = GarsaRelDao_Impl.getConverters(this.dao).dateToLong(userSearch.getSearchedOn());
        // A null from the converter is stored as SQL NULL in searchedOn instead of being unboxed
        // into bindLong.
        if (dateToLong == null) {
            statement.bindNull(9);
        }
        else {
            statement.bindLong(9, dateToLong);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `UserSearch` (`id`,`name`,`tag`,`type`,`typeId`,`subjectId`,`freebie`,`grade_id`,`searchedOn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }
}
