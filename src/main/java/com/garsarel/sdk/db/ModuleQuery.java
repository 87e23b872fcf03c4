/*
 * Reads the first row of a module query into a ModuleRecord from four columns taken by position:
 * three strings and a date stored as a long. No row gives null, while a row whose date converts to
 * null raises IllegalStateException; cursor and statement are released in both cases.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.Date;
import java.util.concurrent.Callable;

import unnamed.ModuleRecord;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ModuleQuery implements Callable<ModuleRecord> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public ModuleQuery(GarsaRelDao_Impl impl, RoomSQLiteQuery statement) {
        dao = impl;
        this.statement = statement;
    }

    @Override
    public ModuleRecord call() throws Exception {
        ModuleRecord result;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false, null);
        try {
            if (cursor.moveToFirst()) {
                // Columns are read by index 0 to 3, not by name, so the SELECT must list them in
                // exactly this order.
                String s2 = cursor.getString(0);
                String s = cursor.getString(1);
                String string = cursor.getString(2);
                // NULL becomes a null Long before conversion; if the converter then returns null,
                // the check below rejects the row.
                Long valueOf = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                Date date = GarsaRelDao_Impl.getConverters(dao).longToDate(valueOf);
                if (date != null) {
                    result = new ModuleRecord(s2, s, string, date);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            } else {
                result = null;
            }
        } finally {
            // Releasing in finally covers both the null result and the exception, so the statement
            // is used for this one call.
            cursor.close();
            statement.release();
        }
        return result;
    }
}
