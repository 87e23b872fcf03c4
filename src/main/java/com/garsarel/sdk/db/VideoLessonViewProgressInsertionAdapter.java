/*
 * Upserts VideoLessonViewProgress rows into the VideoLessonViewProgress table. bind copies one
 * entity's five ids, playback position and completion percentage into seven placeholders as longs.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.VideoLessonViewProgress;


class VideoLessonViewProgressInsertionAdapter extends EntityInsertionAdapter<VideoLessonViewProgress> {
    final GarsaRelDao_Impl dao;

    public VideoLessonViewProgressInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // A row that conflicts on a key is replaced, so each save overwrites the stored position
        // instead of adding a row.
        return "INSERT OR REPLACE INTO `VideoLessonViewProgress` (`grade_id`,`subject_id`,`chapter_id`,`quest_id`,`lesson_id`,`current_playback_position`,`percentage_completed`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, VideoLessonViewProgress entity) {
        statement.bindLong(1, entity.getGradeId());
        statement.bindLong(2, entity.getSubjectId());
        statement.bindLong(3, entity.getChapterId());
        statement.bindLong(4, entity.getQuestId());
        statement.bindLong(5, entity.getLessonId());
        // The playback position and completion percentage are both bound as longs, at indexes 6
        // and 7.
        statement.bindLong(6, entity.getCurrentPlayBackPosition());
        statement.bindLong(7, entity.getPercentage_completed());
    }
}
