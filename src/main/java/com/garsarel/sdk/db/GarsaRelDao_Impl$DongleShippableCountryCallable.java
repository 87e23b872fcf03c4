/*
 * Runs a prepared Room query and turns each row into a TableDongleShippableCountry holding a plan
 * id, plan code, country id and country code. The DAO passed to the constructor supplies the
 * database through GarsaRelDao_Impl.getDb. The cursor is closed and the statement released in a
 * finally block, whether the rows map or an exception is thrown.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableDongleShippableCountry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class GarsaRelDao_Impl$DongleShippableCountryCallable implements Callable<List<TableDongleShippableCountry>> {
    final /* synthetic */ RoomSQLiteQuery $_statement;
    final /* synthetic */ GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$DongleShippableCountryCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.this$0 = dao;
        this.$_statement = statement;
    }

    @Override
    public List<TableDongleShippableCountry> call() throws Exception {
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.this$0), this.$_statement, false, null);
        try {
            // Columns are looked up by name, so a query lacking any of the four throws before a
            // row is read.
            int planIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plan_id");
            int planCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plan_code");
            int countryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
            // The list is presized to the row count, and an empty result gives an empty list
            // rather than null.
            ArrayList countries = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                countries.add(new TableDongleShippableCountry(cursor.getLong(planIdIndex), cursor.getString(planCodeIndex), cursor.getLong(countryIdIndex), cursor.getString(countryCodeIndex)));
            }
            return countries;
        } finally {
            cursor.close();
            this.$_statement.release();
        }
    }
}
