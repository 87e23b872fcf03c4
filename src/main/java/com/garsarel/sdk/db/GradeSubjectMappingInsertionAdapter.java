/*
 * Binds a GradeSubjectMapping's subject id and grade id into an insert for Room. With OR ABORT, an
 * insert that violates a table constraint fails and the statement's changes are rolled back,
 * instead of replacing the existing row.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.GradeSubjectMapping;


class GradeSubjectMappingInsertionAdapter extends EntityInsertionAdapter<GradeSubjectMapping> {
    final GarsaRelDao_Impl dao;

    public GradeSubjectMappingInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, GradeSubjectMapping entity) {
        // Indices are 1-based and follow the placeholder order in createQuery.
        statement.bindLong(1, entity.getSubject_id());
        statement.bindLong(2, entity.getGrade_id());
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        return "INSERT OR ABORT INTO `GradeSubjectMapping` (`subject_id`,`grade_id`) VALUES (?,?)";
    }
}
