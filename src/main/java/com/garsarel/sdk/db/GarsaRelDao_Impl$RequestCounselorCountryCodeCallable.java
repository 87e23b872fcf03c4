/*
 * Collects the country_code column of each row of a prepared query into
 * TableRequestCounselorCountryCodes objects, one per row in cursor order. The cursor and statement
 * are freed in a finally block, whether the list is built or an exception is thrown.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableRequestCounselorCountryCodes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$RequestCounselorCountryCodeCallable implements Callable<List<TableRequestCounselorCountryCodes>> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$RequestCounselorCountryCodeCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    @Override
    public List<TableRequestCounselorCountryCodes> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            // The column is found by name, so other columns in the query are ignored and a missing
            // country_code throws.
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
            // An empty result gives an empty list, not null.
            ArrayList countryCodes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                countryCodes.add(new TableRequestCounselorCountryCodes(cursor.getString(countryCodeIndex)));
            }
            return countryCodes;
        } finally {
            cursor.close();
            this.$_statement.release();
        }
    }
}
