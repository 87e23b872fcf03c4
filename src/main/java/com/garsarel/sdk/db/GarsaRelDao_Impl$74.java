/*
 * Maps a LessonEntity onto lessons_table, the widest mapping here, with twenty-seven placeholders
 * filled by position. A key clash replaces the stored lesson row, so re-inserting a lesson
 * overwrites flags such as is_lesson_encrypted and has_lesson_failed_decryption with the entity's
 * current values. Six fields are nullable and go through a null check; all others are bound
 * directly and must be non-null.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garsarel.sdk.db.table.v2.LessonEntity;

class GarsaRelDao_Impl$74 extends EntityInsertionAdapter<LessonEntity> {
    final GarsaRelDao_Impl dao;

    public GarsaRelDao_Impl$74(GarsaRelDao_Impl garsarelDao_Impl, RoomDatabase database) {
        super(database);
        this.dao = garsarelDao_Impl;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `lessons_table` (`closed_captions_url`,`content_code`,`cover_thumb`,`cover_updated_at`,`description`,`drm_asset_id`,`freebie`,`icon_thumb`,`id`,`mpd_file`,`name`,`online_mpd_file_path`,`position`,`subject_id`,`quest_id`,`chapter_id`,`recommended`,`tags`,`trivia`,`video_zip`,`subjectThemeKey`,`chapter_name`,`encryption_file_path`,`is_lesson_encrypted`,`has_lesson_failed_decryption`,`resource_count`,`resource_thumb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        // Closed captions may be absent, in which case column 1 is set to SQL NULL.
        if (value.getClosed_captions_url() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getClosed_captions_url());
        }
        stmt.bindString(2, value.getContent_code());
        stmt.bindString(3, value.getCover_thumb());
        stmt.bindString(4, value.getCover_updated_at());
        stmt.bindString(5, value.getDescription());
        stmt.bindString(6, value.getDrm_asset_id());
        stmt.bindLong(7, value.getFreebie() ? 1 : 0);
        stmt.bindString(8, value.getIcon_thumb());
        stmt.bindLong(9, (long) value.getId());
        stmt.bindString(10, value.getMpd_file());
        stmt.bindString(11, value.getName());
        stmt.bindString(12, value.getOnline_mpd_file_path());
        stmt.bindLong(13, (long) value.getPosition());
        stmt.bindLong(14, (long) value.getSubject_id());
        stmt.bindLong(15, (long) value.getQuest_id());
        // chapter_id is a boxed Integer: a null becomes SQL NULL, and otherwise it is unboxed and
        // widened, so 12 is bound as 12L.
        if (value.getChapter_id() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindLong(16, (long) value.getChapter_id().intValue());
        }
        stmt.bindLong(17, value.getRecommended() ? 1 : 0);
        stmt.bindString(18, value.getTags());
        stmt.bindString(19, value.getTrivia());
        stmt.bindString(20, value.getVideo_zip());
        stmt.bindString(21, value.getSubjectThemeKey());
        if (value.getChapter_name() == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindString(22, value.getChapter_name());
        }
        // A null encryption path is stored as NULL; whether the lesson is encrypted is kept
        // separately in column 24.
        if (value.getEncryption_file_path() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, value.getEncryption_file_path());
        }
        // Both encryption flags are written as 1 or 0.
        stmt.bindLong(24, value.is_lesson_encrypted() ? 1 : 0);
        stmt.bindLong(25, value.getHas_lesson_failed_decryption() ? 1 : 0);
        // resource_count is nullable like chapter_id, so a stored NULL stays distinct from a count
        // of zero.
        if (value.getResource_count() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindLong(26, (long) value.getResource_count().intValue());
        }
        if (value.getResource_thumb() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, value.getResource_thumb());
        }
    }
}
