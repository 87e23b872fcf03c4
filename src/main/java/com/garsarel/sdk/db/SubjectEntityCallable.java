/*
 * Executes a prepared query and builds a single SubjectEntity from the first row, or returns null
 * when there are no rows. Fifteen columns are looked up by name, and most are read directly.
 * enabled_for_chat is turned into a boolean, and the scopes text is expanded into a list of
 * strings by the DAO's converters. If that conversion yields null the read fails with
 * IllegalStateException instead of returning an entity. The cursor and statement are released in
 * the finally block on every path.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.SubjectEntity;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class SubjectEntityCallable implements Callable<SubjectEntity> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public SubjectEntityCallable(final GarsaRelDao_Impl dao, final RoomSQLiteQuery statement) {
        super();
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public SubjectEntity call() throws Exception {
        final Cursor query = DBUtil.query(GarsaRelDao_Impl.getDatabase(this.dao), this.statement, false, null);
        // Assigned on both branches inside the try and returned only after the finally block has
        // freed resources.
        SubjectEntity subjectEntity;
        try {
            // A missing column name throws here, before the first row is examined.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "content_code");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "enabled_for_chat");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "icon");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "icon_web");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "icon_web_with_bg");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "icon_with_bg");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "position");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "scopes");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "subjectThemeKey");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "theme_background");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "theme_background_web");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "country_id");
            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "grade_id");
            // Only the first row is used; extra rows are ignored, and an empty result leaves the
            // entity null.
            if (query.moveToFirst()) {
                final String string = query.getString(columnIndexOrThrow);
                // Stored as an integer; any nonzero value such as 1 means true.
                final boolean b = query.getInt(columnIndexOrThrow2) != 0;
                final String string2 = query.getString(columnIndexOrThrow3);
                final String string3 = query.getString(columnIndexOrThrow4);
                final String string4 = query.getString(columnIndexOrThrow5);
                final String string5 = query.getString(columnIndexOrThrow6);
                final int int1 = query.getInt(columnIndexOrThrow7);
                final String string6 = query.getString(columnIndexOrThrow8);
                final int int2 = query.getInt(columnIndexOrThrow9);
                final String string7 = query.getString(columnIndexOrThrow10);
                // scopes is held in one text column and turned into a list by the converter, which
                // defines its encoding.
                final List<String> stringToList = GarsaRelDao_Impl.getConverters(this.dao).stringToList(string7);
                if (stringToList != null) {
                    // The last five constructor arguments are read inline: subjectThemeKey and the
                    // two theme backgrounds as strings, then country_id and grade_id as ints.
                    subjectEntity = new SubjectEntity(string, b, string2, string3, string4, string5, int1, string6, int2, stringToList, query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15));
                }
                else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
            }
            else {
                subjectEntity = null;
            }
        }
        finally {
            query.close();
            this.statement.release();
        }
        return subjectEntity;
    }
}
