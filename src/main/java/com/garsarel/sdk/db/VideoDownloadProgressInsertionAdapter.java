/*
 * Upserts VideoDownloadProgress rows into the VideoDownloadProgress table. createQuery lists
 * twenty-six columns under INSERT OR REPLACE, and bind copies one entity into them by position.
 * The boxed size and time fields bind NULL when absent, the boolean flags bind 1 or 0, and the
 * remaining fields bind directly as longs or strings. Room compiles the query once and calls bind
 * for each entity written.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.VideoDownloadProgress;


class VideoDownloadProgressInsertionAdapter extends EntityInsertionAdapter<VideoDownloadProgress> {
    final GarsaRelDao_Impl dao;

    public VideoDownloadProgressInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // A row that conflicts on a key is replaced. Writing the same download again overwrites
        // its stored progress instead of failing.
        return "INSERT OR REPLACE INTO `VideoDownloadProgress` (`grade_id`,`subject_id`,`chapter_id`,`quest_id`,`lesson_id`,`lesson_name`,`progress`,`pending_size`,`total_size`,`remaining_time`,`file_path`,`is_bulk_download`,`status`,`fail_reason`,`download_id`,`is_action_initiated_from_chapter`,`folder_path`,`directory_name`,`group_status`,`download_action`,`time_stamp`,`is_already_downloaded`,`downloading_tracking_status`,`pause_tracking_status`,`resume_tracking_status`,`completed_tracking_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, VideoDownloadProgress entity) {
        // The first five indexes carry the grade, subject, chapter, quest and lesson ids, in the
        // column order.
        statement.bindLong(1, entity.getGradeId());
        statement.bindLong(2, entity.getSubjectId());
        statement.bindLong(3, entity.getChapterId());
        statement.bindLong(4, entity.getQuestId());
        statement.bindLong(5, entity.getLessonId());
        statement.bindString(6, entity.getLessonName());
        statement.bindLong(7, entity.getProgress());
        // pendingSize, totalSize and remainingTime may be null. For example, a pending size of 512
        // binds 512, while an unknown one binds NULL rather than 0.
        if (entity.getPendingSize() == null) {
            statement.bindNull(8);
        } else {
            statement.bindLong(8, entity.getPendingSize().longValue());
        }
        if (entity.getTotalSize() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, entity.getTotalSize().longValue());
        }
        if (entity.getRemainingTime() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.getRemainingTime().longValue());
        }
        statement.bindString(11, entity.getFilePath());
        // isFromBulkDownload fills is_bulk_download as 1 or 0. The getter and column names differ,
        // so match by index.
        statement.bindLong(12, entity.isFromBulkDownload() ? 1L : 0L);
        statement.bindLong(13, entity.getStatus());
        statement.bindString(14, entity.getFailReason());
        statement.bindLong(15, entity.getDownloadId());
        // isActionInitiatedFromChapter is bound directly as a number, not mapped from a boolean
        // like the flags around it.
        statement.bindLong(16, entity.isActionInitiatedFromChapter());
        statement.bindString(17, entity.getFolderPath());
        statement.bindString(18, entity.getDirectoryName());
        statement.bindLong(19, entity.getDownloadGroupStatus());
        statement.bindLong(20, entity.getDownloadAction());
        statement.bindString(21, entity.getTimeStamp());
        statement.bindLong(22, entity.isAlreadyDownloaded() ? 1L : 0L);
        // The paused and resumed tracking getters fill pause_tracking_status and
        // resume_tracking_status, keeping the column order.
        statement.bindLong(23, entity.getDownloadingTrackingStatus());
        statement.bindLong(24, entity.getPausedTrackingStatus());
        statement.bindLong(25, entity.getResumedTrackingStatus());
        statement.bindLong(26, entity.getCompletedTrackingStatus());
    }
}
