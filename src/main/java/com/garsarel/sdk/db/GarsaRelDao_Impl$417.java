/*
 * Turns every row of a prepared Room query into a DatedRecord that wraps a ContentItem, converting
 * long columns to Date through the converters returned by GarsaRelDao_Impl.getConverters. Three of
 * the five date columns are required, so one bad row ends the whole call with an exception and no
 * list. call() closes only its cursor, and the statement is released separately.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ContentItem;
import unnamed.DatedRecord;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Reads by fixed column position, so the SELECT must keep this order: columns 0 to 5 build the
 * ContentItem, and 6 to 17 fill the DatedRecord.
 */
class GarsaRelDao_Impl$417 implements Callable<List<DatedRecord>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$417(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The statement is released only when this callable is collected, so call() can run repeatedly.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public List<DatedRecord> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory; null means no cancellation signal.
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Sized from getCount, so an empty result yields an empty list with no rows added.
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final String stringAt6 = query.getString(6);
                final long longAt7 = query.getLong(7);
                Long millisAt8;
                // A NULL cell is kept as a null Long rather than read with getLong, so the
                // converter sees that the value is absent.
                if (query.isNull(8)) {
                    millisAt8 = null;
                }
                else {
                    millisAt8 = query.getLong(8);
                }
                // If longToDate returns null for column 8, 9 or 10, the check below throws
                // IllegalStateException and rows already built are discarded with the call.
                final Date dateAt8 = GarsaRelDao_Impl.getConverters(this.dao).longToDate(millisAt8);
                if (dateAt8 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long millisAt9;
                if (query.isNull(9)) {
                    millisAt9 = null;
                }
                else {
                    millisAt9 = query.getLong(9);
                }
                final Date dateAt9 = GarsaRelDao_Impl.getConverters(this.dao).longToDate(millisAt9);
                if (dateAt9 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long millisAt10;
                if (query.isNull(10)) {
                    millisAt10 = null;
                }
                else {
                    millisAt10 = query.getLong(10);
                }
                final Date dateAt10 = GarsaRelDao_Impl.getConverters(this.dao).longToDate(millisAt10);
                if (dateAt10 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long millisAt11;
                if (query.isNull(11)) {
                    millisAt11 = null;
                }
                else {
                    millisAt11 = query.getLong(11);
                }
                // Columns 11 and 12 have no such check, so their Dates may be null in the
                // DatedRecord.
                final Date dateAt11 = GarsaRelDao_Impl.getConverters(this.dao).longToDate(millisAt11);
                Long millisAt12;
                if (query.isNull(12)) {
                    millisAt12 = null;
                }
                else {
                    millisAt12 = query.getLong(12);
                }
                final Date dateAt12 = GarsaRelDao_Impl.getConverters(this.dao).longToDate(millisAt12);
                // Columns 13 and 14 are read as strings with no NULL check.
                final String stringAt13 = query.getString(13);
                final String stringAt14 = query.getString(14);
                final long longAt15 = query.getLong(15);
                // Flags are stored as integers: 0 reads as false and any other value, such as 1 or
                // -1, as true.
                final boolean flagAt16 = query.getInt(16) != 0;
                final boolean flagAt17 = query.getInt(17) != 0;
                // Columns 0 to 2 are read directly, while 3 and 4 are checked for NULL and may
                // pass null into ContentItem.
                final long longAt0 = query.getLong(0);
                final String stringAt1 = query.getString(1);
                final String stringAt2 = query.getString(2);
                String stringAt3;
                if (query.isNull(3)) {
                    stringAt3 = null;
                }
                else {
                    stringAt3 = query.getString(3);
                }
                String stringAt4;
                if (query.isNull(4)) {
                    stringAt4 = null;
                }
                else {
                    stringAt4 = query.getString(4);
                }
                // Constructor order differs from column order: column 14 comes before column 7,
                // and column 17 before column 16, so a change to the DatedRecord constructor must
                // keep this mapping.
                list.add(new DatedRecord(new ContentItem(longAt0, stringAt1, stringAt2, stringAt3, stringAt4, query.getString(5)), stringAt6, stringAt14, longAt7, dateAt8, dateAt9, dateAt10, dateAt11, dateAt12, stringAt13, longAt15, flagAt17, flagAt16));
            }
            return list;
        }
        finally {
            // Closing the cursor in finally also covers the IllegalStateException thrown for a
            // missing required date.
            query.close();
        }
    }
}
