/*
 * Room insertion adapter that writes one TableLesson entity as a single TableLesson row.
 * createQuery gives the 23-column INSERT OR ABORT statement, and bind fills indices 1 to 23 in the
 * same column order. It reaches the owning DAO's converters for the two timestamp columns and
 * binds SQL NULL for the nullable fields.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.TableLesson;


class GarsaRelDao_Impl$10 extends EntityInsertionAdapter<TableLesson> {
    /**
     * Owning DAO, used here only to reach its converters for the timestamp columns.
     */
    final GarsaRelDao_Impl this$0;

    public GarsaRelDao_Impl$10(GarsaRelDao_Impl garsaRelDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.this$0 = garsaRelDao_Impl;
    }

    @Override
    public String createQuery() {
        // On a constraint conflict, OR ABORT cancels this statement's changes and reports the
        // failure rather than overwriting an existing lesson.
        return "INSERT OR ABORT INTO `TableLesson` (`id`,`quest_id`,`name`,`description`,`content_code`,`freebie`,`position`,`recommended`,`updated_at`,`icon_thumb`,`trivia`,`cover_thumb`,`cover_updated_at`,`subject_theme_key`,`video_zip`,`mpd_file`,`drm_asset_id`,`tags`,`free_video_url`,`closed_captions_url`,`show_interactive_quiz`,`chapter_name`,`chapter_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TableLesson tableLesson) {
        statement.bindLong(1, tableLesson.getId());
        statement.bindLong(2, tableLesson.getQuest_id());
        statement.bindString(3, tableLesson.getName());
        // description, tags, free_video_url, closed_captions_url, chapter_name and chapter_id are
        // checked for null and bound as SQL NULL when absent; the other text columns are bound
        // without a check.
        if (tableLesson.getDescription() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, tableLesson.getDescription());
        }
        statement.bindString(5, tableLesson.getContent_code());
        // freebie, recommended and show_interactive_quiz are stored as integers, 1 for true and 0
        // for false.
        statement.bindLong(6, tableLesson.getFreebie() ? 1L : 0L);
        statement.bindLong(7, tableLesson.getPosition());
        statement.bindLong(8, tableLesson.getRecommended() ? 1L : 0L);
        // updated_at and cover_updated_at are converted separately by dateToLong, so either one
        // can become SQL NULL on its own.
        Long dateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(tableLesson.getUpdated_at());
        if (dateToLong == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, dateToLong.longValue());
        }
        statement.bindString(10, tableLesson.getIcon_thumb());
        statement.bindString(11, tableLesson.getTrivia());
        statement.bindString(12, tableLesson.getCover_thumb());
        Long coverDateToLong = GarsaRelDao_Impl.access$getConverters$p(this.this$0).dateToLong(tableLesson.getCover_updated_at());
        if (coverDateToLong == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, coverDateToLong.longValue());
        }
        statement.bindString(14, tableLesson.getSubject_theme_key());
        statement.bindString(15, tableLesson.getVideo_zip());
        statement.bindString(16, tableLesson.getMpd_file());
        statement.bindString(17, tableLesson.getDrm_asset_id());
        if (tableLesson.getTags() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, tableLesson.getTags());
        }
        if (tableLesson.getFree_video_url() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, tableLesson.getFree_video_url());
        }
        if (tableLesson.getClosed_captions_url() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, tableLesson.getClosed_captions_url());
        }
        statement.bindLong(21, tableLesson.getShow_interactive_quiz() ? 1L : 0L);
        if (tableLesson.getChapter_name() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, tableLesson.getChapter_name());
        }
        if (tableLesson.getChapter_id() == null) {
            statement.bindNull(23);
        } else {
            // chapter_id is a boxed Integer that is unboxed and widened to a long; for example, 7
            // is stored as 7.
            statement.bindLong(23, tableLesson.getChapter_id().intValue());
        }
    }
}
