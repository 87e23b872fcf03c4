/*
 * Reads at most one theme row into a ThemeEntity, resolving twenty-four string columns by name and
 * passing them to the constructor in the same order they are looked up. An empty result returns
 * null, and if several rows match, only the first is used. The cursor and statement are released
 * after this one read, whether it succeeds or throws.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.v2.ThemeEntity;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class ThemeQuery implements Callable<ThemeEntity> {
    final GarsaRelDao_Impl dao;

    final RoomSQLiteQuery statement;

    public ThemeQuery(GarsaRelDao_Impl impl, RoomSQLiteQuery statement) {
        dao = impl;
        this.statement = statement;
    }

    @Override
    public ThemeEntity call() throws Exception {
        ThemeEntity entity;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false, null);
        try {
            // Every lookup runs before moveToFirst, so a column missing from the SELECT throws
            // even when no row would match.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "analysisBigBg");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "analysisSmallBg");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "bigBannerBg");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "collapsedIconResId");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "colorPrimary");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "colorPrimaryDark");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "colorSecondary");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "dashboardBtnBackground");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor, "expandedIconBackResId");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "expandedIconResId");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor, "filterFillIconResId");
            // The variable numbers carry no meaning: listBannerBg is the thirteenth lookup yet
            // sits in columnIndex4, and it is still the thirteenth constructor argument.
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "listBannerBg");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "nextLessonResId");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor, "overlayColor");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor, "pathColor");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor, "plainSubjectIcon");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, "playPauseSelectorResId");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor, "practiceBeginnerDrawableResId");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor, "practiceMasterDrawableResId");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor, "practiceProDrawableResId");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor, "testNowBtnResId");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, "videoPauseIcon");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor, "videoPlayIcon");
            // Only the first row is examined; further matching rows are ignored.
            if (cursor.moveToFirst()) {
                // All twenty-four values are read with getString and passed in lookup order; when
                // adding a column, place its lookup and argument at the same position and match
                // them by name, not by index number.
                entity = new ThemeEntity(cursor.getString(columnIndex), cursor.getString(columnIndex2), cursor.getString(columnIndex3), cursor.getString(columnIndex5), cursor.getString(columnIndex6), cursor.getString(columnIndex9), cursor.getString(columnIndex7), cursor.getString(columnIndex8), cursor.getString(columnIndex11), cursor.getString(columnIndex17), cursor.getString(columnIndex10), cursor.getString(columnIndex18), cursor.getString(columnIndex4), cursor.getString(columnIndex12), cursor.getString(columnIndex16), cursor.getString(columnIndex21), cursor.getString(columnIndex20), cursor.getString(columnIndex13), cursor.getString(columnIndex24), cursor.getString(columnIndex22), cursor.getString(columnIndex19), cursor.getString(columnIndex23), cursor.getString(columnIndex14), cursor.getString(columnIndex15));
            } else {
                // No matching row gives null, so callers must handle a missing theme.
                entity = null;
            }
        } finally {
            cursor.close();
            // Released in finally, so the statement serves this single call and is returned even
            // if a lookup throws.
            statement.release();
        }
        return entity;
    }
}
