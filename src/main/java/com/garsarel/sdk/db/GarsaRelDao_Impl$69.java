/*
 * Inserts TableBadgeGrade rows, each pairing a badge id with a grade id. Under INSERT OR ABORT, a
 * conflicting pair makes the insert fail rather than replace the stored row.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.TableBadgeGrade;

class GarsaRelDao_Impl$69 extends EntityInsertionAdapter<TableBadgeGrade> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$69(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `TableBadgeGrade` (`badge_id`,`grade_id`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, TableBadgeGrade value) {
        // Index 1 takes the badge id and index 2 takes the grade id, so the positions must stay in
        // step with the column list.
        stmt.bindLong(1, (long) value.getBadge_id());
        stmt.bindLong(2, (long) value.getGrade_id());
    }
}
