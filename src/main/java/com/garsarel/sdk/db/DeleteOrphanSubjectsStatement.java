/*
 * Holds a reusable Room statement that prunes TableSubject.
 */
package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteOrphanSubjectsStatement extends SharedSQLiteStatement {
    final GarsaRelDao_Impl dao;

    public DeleteOrphanSubjectsStatement(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Takes no parameters. One run deletes every subject whose id appears as no subject_id in
        // GradeSubjectMapping, and keeps the subjects that have at least one mapping row.
        return "delete from TableSubject where id not in (select DISTINCT GSM.subject_id from TableSubject TS inner join GradeSubjectMapping GSM on TS.id = GSM.subject_id)";
    }
}
