package com.garsarel.sdk.db;

import android.database.Cursor;

import java.util.Date;
import java.util.concurrent.Callable;

import unnamed.ContentItem;
import unnamed.ContentItemDetails;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Reads one lesson with its details from a result whose columns are fixed by position. Columns 0–5
 * build the ContentItem and 6–16 the detail fields, so the SELECT column order must not change.
 */
class LessonWithDetailsQuery implements Callable<ContentItemDetails> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public LessonWithDetailsQuery(GarsaRelDao_Impl impl, RoomSQLiteQuery statement) {
        dao = impl;
        this.statement = statement;
    }

    // Releases the query statement once this callable is collected.
    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public ContentItemDetails call() throws Exception {
        // call closes only the cursor and leaves the statement open, so the same instance can be
        // called more than once.
        ContentItemDetails result;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false, null);
        try {
            // Only the first row is used; an empty result yields null.
            if (cursor.moveToFirst()) {
                long nextLong = cursor.getLong(6);
                String string = cursor.getString(7);
                long nextLong2 = cursor.getLong(8);
                boolean nextBool = cursor.getInt(9) != 0;
                String s3 = cursor.getString(10);
                String s2 = cursor.isNull(11) ? null : cursor.getString(11);
                // Columns 12 and 13 may be NULL, and their converted dates are passed on
                // unchecked, so either date can reach ContentItemDetails as null.
                Long valueOf = cursor.isNull(12) ? null : Long.valueOf(cursor.getLong(12));
                Date longToDate = GarsaRelDao_Impl.getConverters(dao).longToDate(valueOf);
                Long valueOf2 = cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13));
                Date longToDate2 = GarsaRelDao_Impl.getConverters(dao).longToDate(valueOf2);
                Integer valueOf3 = cursor.isNull(14) ? null : Integer.valueOf(cursor.getInt(14));
                double expiredNextLong = cursor.getDouble(15);
                String s = cursor.getString(16);
                long nextLong3 = cursor.getLong(0);
                String string2 = cursor.getString(1);
                String string3 = cursor.getString(2);
                String string4 = cursor.isNull(3) ? null : cursor.getString(3);
                String string5 = cursor.isNull(4) ? null : cursor.getString(4);
                ContentItem summary = new ContentItem(nextLong3, string2, string3, string4, string5, cursor.getString(5));
                result = new ContentItemDetails(summary, nextLong2, nextBool, nextLong, string, s3, s2, longToDate, longToDate2, valueOf3, expiredNextLong, s);
            } else {
                result = null;
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
