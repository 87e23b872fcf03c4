/*
 * Runs a prepared Room query and maps every result row to a TableCountry, returning them in cursor
 * order. Each row's updated_at goes through the dao's converters and must yield a Date. currency
 * and flag_unicode may be null, while enabled and device_retailing_enabled are read as integer
 * flags. The cursor and statement are released in finally, so one instance serves one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableCountry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class CountryListCallable implements Callable<List<TableCountry>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public CountryListCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TableCountry> call() throws Exception {
        // Declared outside the loop but set on both branches for every row, so no value carries
        // over from one row to the next.
        Long updatedAt;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int dialingCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dialing_code");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int flagUnicodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flag_unicode");
            int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            int deviceRetailingEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_retailing_enabled");
            // Presized to the row count. An empty result returns an empty list, not null.
            ArrayList<TableCountry> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int position = cursor.getInt(positionIndex);
                String name = cursor.getString(nameIndex);
                String countryCode = cursor.getString(countryCodeIndex);
                String currency = cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex);
                String dialingCode = cursor.getString(dialingCodeIndex);
                // Boxed so that a SQL NULL reaches the converter as null rather than 0.
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAt = null;
                } else {
                    updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                Date date = GarsaRelDao_Impl.getConverters(this.dao).longToDate(updatedAt);
                // A row without a usable date aborts the whole call. The exception discards rows
                // already read, and finally still closes the cursor and releases the statement.
                if (date != null) {
                    // enabled and device_retailing_enabled are true for any nonzero value, so 0
                    // gives false and 1 or 2 gives true.
                    arrayList.add(new TableCountry(id, position, name, countryCode, currency, dialingCode, date, cursor.isNull(flagUnicodeIndex) ? null : cursor.getString(flagUnicodeIndex), cursor.getInt(enabledIndex) != 0, cursor.getInt(deviceRetailingEnabledIndex) != 0));
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
            }
            return arrayList;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
