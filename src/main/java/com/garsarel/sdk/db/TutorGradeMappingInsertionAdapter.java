/*
 * Binds a TableTutorGradeMapping's tutor id and grade id into an INSERT OR REPLACE for Room. A
 * pair that conflicts with an existing row's constraint deletes that row and stores the new one
 * instead of failing.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableTutorGradeMapping;


class TutorGradeMappingInsertionAdapter extends EntityInsertionAdapter<TableTutorGradeMapping> {
    final GarsaRelDao_Impl dao;

    public TutorGradeMappingInsertionAdapter(GarsaRelDao_Impl dao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, TableTutorGradeMapping entity) {
        // Bind indices are 1-based and follow the column order in createQuery.
        statement.bindLong(1, entity.getTutor_id());
        statement.bindLong(2, entity.getGrade_id());
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TableTutorGradeMapping` (`tutor_id`,`grade_id`) VALUES (?,?)";
    }
}
