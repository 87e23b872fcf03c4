/*
 * Reads columns 6 to 16 into the detail fields and columns 0 to 5 into a nested ContentItem,
 * converting columns 12 and 13 to Date through the converters from GarsaRelDao_Impl.getConverters.
 * None of the dates is required, so no row can stop the call. Cursor and statement are both freed
 * in the finally block.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ContentItem;
import unnamed.ContentItemDetails;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Builds one ContentItemDetails per row from columns 0 to 16; an empty result gives an empty list.
 */
class GarsaRelDao_Impl$418 implements Callable<List<ContentItemDetails>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public GarsaRelDao_Impl$418(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ContentItemDetails> call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.statement, false, null);
        try {
            // Capacity comes from getCount, so the list is sized before the first row is read.
            final ArrayList list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final long longAt6 = query.getLong(6);
                final String stringAt7 = query.getString(7);
                final long longAt8 = query.getLong(8);
                final boolean flagAt9 = query.getInt(9) != 0;
                final String stringAt10 = query.getString(10);
                // Column 11 may be NULL and is then passed on as null, whereas column 10 is read
                // directly.
                String stringAt11;
                if (query.isNull(11)) {
                    stringAt11 = null;
                }
                else {
                    stringAt11 = query.getString(11);
                }
                // Neither date column is required here: a NULL cell or a null from longToDate
                // simply leaves that field null.
                Long millisAt12;
                if (query.isNull(12)) {
                    millisAt12 = null;
                }
                else {
                    millisAt12 = query.getLong(12);
                }
                final Date dateAt12 = GarsaRelDao_Impl.getConverters(this.dao).longToDate(millisAt12);
                Long millisAt13;
                if (query.isNull(13)) {
                    millisAt13 = null;
                }
                else {
                    millisAt13 = query.getLong(13);
                }
                final Date dateAt13 = GarsaRelDao_Impl.getConverters(this.dao).longToDate(millisAt13);
                // Column 14 is boxed so a NULL cell stays null instead of becoming a number.
                Integer integerAt14;
                if (query.isNull(14)) {
                    integerAt14 = null;
                }
                else {
                    integerAt14 = query.getInt(14);
                }
                // Column 15 is read as a double with no NULL check.
                final double doubleAt15 = query.getDouble(15);
                final String stringAt16 = query.getString(16);
                // Columns 0 to 2 are read directly; 3 and 4 are checked and may be null in
                // ContentItem.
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
                // Constructor order is not column order: column 8 and flag 9 come before columns 6
                // and 7, so edits to ContentItemDetails must keep this mapping.
                list.add(new ContentItemDetails(new ContentItem(longAt0, stringAt1, stringAt2, stringAt3, stringAt4, query.getString(5)), longAt8, flagAt9, longAt6, stringAt7, stringAt10, stringAt11, dateAt12, dateAt13, integerAt14, doubleAt15, stringAt16));
            }
            return list;
        }
        finally {
            query.close();
            // Releasing after close hands the statement back to Room, so this callable should run
            // once.
            this.statement.release();
        }
    }
}
