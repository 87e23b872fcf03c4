/*
 * Converts each row of a subject query into a SubjectEntity, resolving fifteen columns by name
 * before reading any row and rebuilding the stored scopes string into a list through the DAO's
 * converters. A scopes value that converts to null stops the read with IllegalStateException and
 * loses rows already read. The cursor and statement are released when the read ends, on success or
 * failure, so the callable is good for one call.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.SubjectEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class SubjectListAltQuery implements Callable<List<SubjectEntity>> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public SubjectListAltQuery(GarsaRelDao_Impl impl, RoomSQLiteQuery statement) {
        dao = impl;
        this.statement = statement;
    }

    @Override
    public List<SubjectEntity> call() throws Exception {
        List<SubjectEntity> result;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false, null);
        try {
            // Each lookup throws if its name is missing from the result, so the SELECT must supply
            // all fifteen, including the camel-case subjectThemeKey beside the snake-case names.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "enabled_for_chat");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_web");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_web_with_bg");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_with_bg");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "scopes");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "subjectThemeKey");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "theme_background");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "theme_background_web");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");

            // The list is presized from getCount; no rows give an empty list rather than null.
            ArrayList<SubjectEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String contentCode = cursor.getString(columnIndex);
                // The chat flag is stored as an integer: 0 reads as false and any other value as
                // true.
                boolean enabledForChat = cursor.getInt(columnIndex2) != 0;
                String icon = cursor.getString(columnIndex3);
                String iconWeb = cursor.getString(columnIndex4);
                String iconWebWithBg = cursor.getString(columnIndex5);
                String iconWithBg = cursor.getString(columnIndex6);
                // id, position and the two trailing ids are read as int, not long.
                int id2 = cursor.getInt(columnIndex7);
                String name = cursor.getString(columnIndex8);
                int position = cursor.getInt(columnIndex9);
                // Scopes are kept as one string column; stringToList rebuilds the list, and a null
                // result aborts the call instead of yielding a subject with no scopes.
                String string = cursor.getString(columnIndex10);
                List<String> stringToList = GarsaRelDao_Impl.getConverters(dao).stringToList(string);
                if (stringToList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                } else {
                    String themeKey = cursor.getString(columnIndex11);
                    String themeBackground = cursor.getString(columnIndex12);
                    String themeBackgroundWeb = cursor.getString(columnIndex13);
                    int countryId = cursor.getInt(columnIndex14);
                    int gradeId = cursor.getInt(columnIndex15);
                    // Arguments follow the same order as the lookups above, with country and grade
                    // ids last, after the theme fields.
                    arrayList.add(new SubjectEntity(contentCode, enabledForChat, icon, iconWeb, iconWebWithBg, iconWithBg, id2, name, position, stringToList, themeKey, themeBackground, themeBackgroundWeb, countryId, gradeId));
                }
            }
            // Rows keep cursor order, so any sorting comes from the query.
            result = arrayList;
        } finally {
            cursor.close();
            // Closing and releasing in finally runs even when the scopes check throws.
            statement.release();
        }
        return result;
    }
}
