/*
 * Gives Room the statement and bindings for storing a tutor-to-subject link. bind puts tutor_id
 * into placeholder 1 and subject_id into placeholder 2, matching the column order of the INSERT OR
 * REPLACE, which replaces a conflicting row instead of failing.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableTutorSubjectMapping;


class TutorSubjectMappingInsertionAdapter extends EntityInsertionAdapter<TableTutorSubjectMapping> {
    final GarsaRelDao_Impl dao;

    public TutorSubjectMappingInsertionAdapter(final GarsaRelDao_Impl dao, final RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(final SupportSQLiteStatement sqlStatement, final TableTutorSubjectMapping tableTutorSubjectMapping) {
        sqlStatement.bindLong(1, tableTutorSubjectMapping.getTutor_id());
        sqlStatement.bindLong(2, tableTutorSubjectMapping.getSubject_id());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `TableTutorSubjectMapping` (`tutor_id`,`subject_id`) VALUES (?,?)";
    }
}
