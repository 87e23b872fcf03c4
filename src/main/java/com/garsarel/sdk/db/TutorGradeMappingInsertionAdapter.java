package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableTutorGradeMapping;

import unnamed.df3;
import unnamed.gva;

/**
 * Insert adapter for tutor-to-grade rows. A row that conflicts on a key replaces the existing one
 * instead of being rejected.
 */
class TutorGradeMappingInsertionAdapter extends df3<TableTutorGradeMapping> {
    final GarsaRelDao_Impl dao;

    public TutorGradeMappingInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override // unnamed.df3
    public void bind(gva statement, TableTutorGradeMapping entity) {
        // Positions 1 and 2 must follow the column order in createQuery.
        statement.H0(1, entity.getTutor_id());
        statement.H0(2, entity.getGrade_id());
    }

    @Override // unnamed.df3
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TableTutorGradeMapping` (`tutor_id`,`grade_id`) VALUES (?,?)";
    }
}
