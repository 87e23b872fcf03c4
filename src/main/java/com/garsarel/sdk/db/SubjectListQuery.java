/*
 * Converts each row of a subject query into a SubjectEntity, resolving fifteen columns by name
 * before reading any row and turning the scopes string into a list through the DAO's converters. A
 * null scopes list ends the read with IllegalStateException and drops rows already collected.
 * Cursor and statement are released once the read finishes, either way, so each instance runs one
 * query.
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

class SubjectListQuery implements Callable<List<SubjectEntity>> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public SubjectListQuery(GarsaRelDao_Impl impl, RoomSQLiteQuery statement) {
        dao = impl;
        this.statement = statement;
    }

    @Override
    public List<SubjectEntity> call() throws Exception {
        List<SubjectEntity> result;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false, null);
        try {
            // The index variables are numbered out of lookup order (grade_id lands in
            // columnIndex3, id in columnIndex13); only the name in each lookup matters, so match
            // variables by name when editing.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_code");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "enabled_for_chat");
            // Any name missing from the result makes getColumnIndexOrThrow fail before rows are
            // read, so the SELECT must supply all fifteen columns.
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_web");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_web_with_bg");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_with_bg");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "scopes");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "subjectThemeKey");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "theme_background");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "theme_background_web");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "grade_id");

            // Presized from getCount; an empty result returns an empty list, not null.
            ArrayList<SubjectEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String contentCode = cursor.getString(columnIndex);
                // An integer flag: 0 becomes false and any non-zero value true.
                boolean enabledForChat = cursor.getInt(columnIndex2) != 0;
                String icon = cursor.getString(columnIndex4);
                String iconWeb = cursor.getString(columnIndex5);
                String iconWebWithBg = cursor.getString(columnIndex7);
                String iconWithBg = cursor.getString(columnIndex9);
                // id, position, country id and grade id are all read as int.
                int id2 = cursor.getInt(columnIndex13);
                String name = cursor.getString(columnIndex10);
                int position = cursor.getInt(columnIndex11);
                // The single scopes column is expanded by stringToList; a null list fails the
                // whole call rather than producing a subject without scopes.
                String string = cursor.getString(columnIndex14);
                List<String> stringToList = GarsaRelDao_Impl.getConverters(dao).stringToList(string);
                if (stringToList == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                } else {
                    String themeKey = cursor.getString(columnIndex12);
                    String themeBackground = cursor.getString(columnIndex6);
                    String themeBackgroundWeb = cursor.getString(columnIndex8);
                    int countryId = cursor.getInt(columnIndex15);
                    int gradeId = cursor.getInt(columnIndex3);
                    // Constructor order is the lookup order, with country id and grade id read
                    // from columnIndex15 and columnIndex3 at the end.
                    arrayList.add(new SubjectEntity(contentCode, enabledForChat, icon, iconWeb, iconWebWithBg, iconWithBg, id2, name, position, stringToList, themeKey, themeBackground, themeBackgroundWeb, countryId, gradeId));
                }
            }
            // The list keeps cursor order, so ordering depends on the query.
            result = arrayList;
        } finally {
            cursor.close();
            // Runs in finally, so even a failed scopes check closes the cursor and releases the
            // statement.
            statement.release();
        }
        return result;
    }
}
