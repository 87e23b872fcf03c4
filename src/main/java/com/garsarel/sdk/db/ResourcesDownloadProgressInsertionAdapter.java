/*
 * Upserts ResourcesDownloadProgress entities into the ResourcesDownloadProgress table. createQuery
 * lists thirty columns under INSERT OR REPLACE, and bind copies one entity into them by position.
 * Nullable text and size fields become SQL NULL when absent, boolean flags become 1 or 0, and
 * every other field binds directly. Room compiles the query once and calls bind for each entity.
 */
package com.garsarel.sdk.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.garsarel.sdk.db.table.v2.ResourcesDownloadProgress;


class ResourcesDownloadProgressInsertionAdapter extends EntityInsertionAdapter<ResourcesDownloadProgress> {
    final GarsaRelDao_Impl dao;

    public ResourcesDownloadProgressInsertionAdapter(GarsaRelDao_Impl this_, RoomDatabase __db) {
        super(__db);
        this.dao = this_;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // A row that clashes on a key is replaced. Writing progress again for the same key
        // overwrites the earlier state rather than adding a second row.
        return "INSERT OR REPLACE INTO `ResourcesDownloadProgress` (`grade_id`,`subject_id`,`chapter_id`,`quest_id`,`lesson_id`,`resource_id`,`lesson_name`,`resource_name`,`resource_content_code`,`resource_description`,`progress`,`pending_size`,`total_size`,`remaining_time`,`file_path`,`is_bulk_download`,`status`,`fail_reason`,`download_id`,`is_multiple_download`,`folder_path`,`directory_name`,`group_status`,`download_action`,`time_stamp`,`is_already_downloaded`,`downloading_tracking_status`,`pause_tracking_status`,`resume_tracking_status`,`completed_tracking_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, ResourcesDownloadProgress entity) {
        // The first six indexes carry the grade, subject, chapter, quest, lesson and resource ids,
        // in the column order.
        statement.bindLong(1, entity.getGradeId());
        statement.bindLong(2, entity.getSubjectId());
        statement.bindLong(3, entity.getChapterId());
        statement.bindLong(4, entity.getQuestId());
        statement.bindLong(5, entity.getLessonId());
        statement.bindLong(6, entity.getResourceId());
        statement.bindString(7, entity.getLessonName());
        statement.bindString(8, entity.getResourceName());
        statement.bindString(9, entity.getResourceContentCode());
        // bindString takes no null value, so a missing description has to be bound explicitly as
        // NULL.
        if (entity.getResourceDescription() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getResourceDescription());
        }
        statement.bindLong(11, entity.getProgress());
        // pendingSize, totalSize and remainingTime are boxed Longs: null binds NULL, and anything
        // else is unboxed. For example, totalSize 2048 binds 2048, while an unknown size binds
        // NULL.
        if (entity.getPendingSize() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, entity.getPendingSize().longValue());
        }
        if (entity.getTotalSize() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, entity.getTotalSize().longValue());
        }
        if (entity.getRemainingTime() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, entity.getRemainingTime().longValue());
        }
        statement.bindString(15, entity.getFilePath());
        // isFromBulkDownload fills is_bulk_download. Because the getter and column names differ,
        // keep this index in line with the column list.
        statement.bindLong(16, entity.isFromBulkDownload() ? 1L : 0L);
        statement.bindLong(17, entity.getStatus());
        statement.bindString(18, entity.getFailReason());
        statement.bindLong(19, entity.getDownloadId());
        statement.bindLong(20, entity.isMultipleDownload() ? 1L : 0L);
        statement.bindString(21, entity.getFolderPath());
        statement.bindString(22, entity.getDirectoryName());
        // getDownloadGroupStatus fills group_status. The paused, resumed and completed tracking
        // getters below fill the pause_, resume_ and completed_ tracking columns.
        statement.bindLong(23, entity.getDownloadGroupStatus());
        statement.bindLong(24, entity.getDownloadAction());
        statement.bindString(25, entity.getTimeStamp());
        statement.bindLong(26, entity.isAlreadyDownloaded() ? 1L : 0L);
        statement.bindLong(27, entity.getDownloadingTrackingStatus());
        statement.bindLong(28, entity.getPausedTrackingStatus());
        statement.bindLong(29, entity.getResumedTrackingStatus());
        statement.bindLong(30, entity.getCompletedTrackingStatus());
    }
}
