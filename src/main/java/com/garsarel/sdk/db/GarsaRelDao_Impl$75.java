/*
 * Stores a ThemeEntity in themes_table across twenty-four columns, every one of them bound as
 * text. INSERT OR REPLACE makes a theme that clashes with a stored key overwrite every column of
 * that row. bind fills the placeholders strictly by position, so the column list in createQuery
 * and the index order in bind must change together.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.v2.ThemeEntity;

class GarsaRelDao_Impl$75 extends EntityInsertionAdapter<ThemeEntity> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$75(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        // Backtick quoting keeps column names such as key from being parsed as SQL keywords.
        return "INSERT OR REPLACE INTO `themes_table` (`key`,`analysisBigBg`,`analysisSmallBg`,`bigBannerBg`,`collapsedIconResId`,`colorPrimary`,`colorPrimaryDark`,`colorSecondary`,`dashboardBtnBackground`,`expandedIconBackResId`,`expandedIconResId`,`filterFillIconResId`,`listBannerBg`,`nextLessonResId`,`overlayColor`,`pathColor`,`plainSubjectIcon`,`playPauseSelectorResId`,`practiceBeginnerDrawableResId`,`practiceMasterDrawableResId`,`practiceProDrawableResId`,`testNowBtnResId`,`videoPauseIcon`,`videoPlayIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, ThemeEntity value) {
        // Every theme field, including the colour and resource-id values, is bound as a string
        // with no null check, so each getter is expected to return a non-null value.
        stmt.bindString(1, value.getKey());
        stmt.bindString(2, value.getAnalysisBigBg());
        stmt.bindString(3, value.getAnalysisSmallBg());
        stmt.bindString(4, value.getBigBannerBg());
        stmt.bindString(5, value.getCollapsedIconResId());
        stmt.bindString(6, value.getColorPrimary());
        stmt.bindString(7, value.getColorPrimaryDark());
        stmt.bindString(8, value.getColorSecondary());
        stmt.bindString(9, value.getDashboardBtnBackground());
        stmt.bindString(10, value.getExpandedIconBackResId());
        stmt.bindString(11, value.getExpandedIconResId());
        stmt.bindString(12, value.getFilterFillIconResId());
        stmt.bindString(13, value.getListBannerBg());
        stmt.bindString(14, value.getNextLessonResId());
        // overlayColor is the fifteenth column, so it binds to index 15; inserting a new column
        // before it would shift this index and every later one.
        stmt.bindString(15, value.getOverlayColor());
        stmt.bindString(16, value.getPathColor());
        stmt.bindString(17, value.getPlainSubjectIcon());
        stmt.bindString(18, value.getPlayPauseSelectorResId());
        stmt.bindString(19, value.getPracticeBeginnerDrawableResId());
        stmt.bindString(20, value.getPracticeMasterDrawableResId());
        stmt.bindString(21, value.getPracticeProDrawableResId());
        stmt.bindString(22, value.getTestNowBtnResId());
        stmt.bindString(23, value.getVideoPauseIcon());
        stmt.bindString(24, value.getVideoPlayIcon());
    }
}
