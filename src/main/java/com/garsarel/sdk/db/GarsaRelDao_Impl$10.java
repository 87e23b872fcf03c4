package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableLesson;

import unnamed.df3;
import unnamed.gva;

/**
 * Insert for TableLesson with 23 columns. Each slot number in bind must match its column's
 * position in the query; for example, chapter_id is slot 23.
 */
class GarsaRelDao_Impl$10 extends df3<TableLesson> {
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$10(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        // OR ABORT means a constraint failure, such as a duplicate id, aborts this statement and
        // nothing is written.
        return "INSERT OR ABORT INTO `TableLesson` (`id`,`quest_id`,`name`,`description`,`content_code`,`freebie`,`position`,`recommended`,`updated_at`,`icon_thumb`,`trivia`,`cover_thumb`,`cover_updated_at`,`subject_theme_key`,`video_zip`,`mpd_file`,`drm_asset_id`,`tags`,`free_video_url`,`closed_captions_url`,`show_interactive_quiz`,`chapter_name`,`chapter_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(gva statement, TableLesson tableLesson) {
        statement.H0(1, tableLesson.getId());
        statement.H0(2, tableLesson.getQuest_id());
        statement.T(3, tableLesson.getName());
        // Only description, tags, free video URL, captions URL and chapter name are checked for
        // null. The other strings are passed as they are.
        if (tableLesson.getDescription() == null) {
            statement.F1(4);
        } else {
            statement.T(4, tableLesson.getDescription());
        }
        statement.T(5, tableLesson.getContent_code());
        // Booleans are stored as 1 for true and 0 for false.
        statement.H0(6, tableLesson.getFreebie() ? 1L : 0L);
        statement.H0(7, tableLesson.getPosition());
        statement.H0(8, tableLesson.getRecommended() ? 1L : 0L);
        Long dateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(tableLesson.getUpdated_at());
        if (dateToLong == null) {
            statement.F1(9);
        } else {
            statement.H0(9, dateToLong.longValue());
        }
        statement.T(10, tableLesson.getIcon_thumb());
        statement.T(11, tableLesson.getTrivia());
        statement.T(12, tableLesson.getCover_thumb());
        Long coverDateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(tableLesson.getCover_updated_at());
        if (coverDateToLong == null) {
            statement.F1(13);
        } else {
            statement.H0(13, coverDateToLong.longValue());
        }
        statement.T(14, tableLesson.getSubject_theme_key());
        statement.T(15, tableLesson.getVideo_zip());
        statement.T(16, tableLesson.getMpd_file());
        statement.T(17, tableLesson.getDrm_asset_id());
        if (tableLesson.getTags() == null) {
            statement.F1(18);
        } else {
            statement.T(18, tableLesson.getTags());
        }
        if (tableLesson.getFree_video_url() == null) {
            statement.F1(19);
        } else {
            statement.T(19, tableLesson.getFree_video_url());
        }
        if (tableLesson.getClosed_captions_url() == null) {
            statement.F1(20);
        } else {
            statement.T(20, tableLesson.getClosed_captions_url());
        }
        statement.H0(21, tableLesson.getShow_interactive_quiz() ? 1L : 0L);
        if (tableLesson.getChapter_name() == null) {
            statement.F1(22);
        } else {
            statement.T(22, tableLesson.getChapter_name());
        }
        // Chapter id is a nullable Integer. Checking first avoids unboxing null, which would
        // throw.
        if (tableLesson.getChapter_id() == null) {
            statement.F1(23);
        } else {
            statement.H0(23, tableLesson.getChapter_id().intValue());
        }
    }
}
