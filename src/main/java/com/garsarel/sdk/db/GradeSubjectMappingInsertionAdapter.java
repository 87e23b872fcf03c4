package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.GradeSubjectMapping;

import unnamed.df3;
import unnamed.gva;

/**
 * Insert adapter for subject-to-grade rows. A key conflict aborts the statement instead of
 * replacing the existing row.
 */
class GradeSubjectMappingInsertionAdapter extends df3<GradeSubjectMapping> {
    final GarsaRelDao_Impl dao;

    public GradeSubjectMappingInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override // unnamed.df3
    public void bind(gva statement, GradeSubjectMapping entity) {
        // Positions 1 and 2 must match the column list in createQuery.
        statement.H0(1, entity.getSubject_id());
        statement.H0(2, entity.getGrade_id());
    }

    @Override // unnamed.df3
    public String createQuery() {
        return "INSERT OR ABORT INTO `GradeSubjectMapping` (`subject_id`,`grade_id`) VALUES (?,?)";
    }
}
