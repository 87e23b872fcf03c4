package com.garsarel.sdk.db;

import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.VideoLessonViewProgress;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

/**
 * Writes the playback position and percentage completed for one lesson. The five ids come first,
 * in the same order as createQuery's columns.
 */
class VideoLessonViewProgressInsertionAdapter extends InsertionAdapter<VideoLessonViewProgress> {
    final GarsaRelDao_Impl dao;

    public VideoLessonViewProgressInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // unnamed.InsertionAdapter
    public String createQuery() {
        // OR REPLACE: saving a position for a stored key overwrites the earlier one, so only the
        // latest is kept per key.
        return "INSERT OR REPLACE INTO `VideoLessonViewProgress` (`grade_id`,`subject_id`,`chapter_id`,`quest_id`,`lesson_id`,`current_playback_position`,`percentage_completed`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override // unnamed.InsertionAdapter
    public void bind(SqlStatement statement, VideoLessonViewProgress entity) {
        statement.bindLong(1, entity.getGradeId());
        statement.bindLong(2, entity.getSubjectId());
        statement.bindLong(3, entity.getChapterId());
        statement.bindLong(4, entity.getQuestId());
        statement.bindLong(5, entity.getLessonId());
        statement.bindLong(6, entity.getCurrentPlayBackPosition());
        statement.bindLong(7, entity.getPercentage_completed());
    }
}
