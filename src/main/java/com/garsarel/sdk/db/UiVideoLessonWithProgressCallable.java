/*
 * Runs a prepared query and turns every result row into a UiVideoLessonWithProgress. Each one
 * pairs a UiLesson built from the lesson columns with a VideoLessonViewTimeStamp built from the
 * two playback columns. Column positions are looked up once by name before the loop, so the query
 * may return any subset of columns in any order. The cursor is closed on every exit path.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.VideoLessonViewTimeStamp;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import unnamed.UiLesson;

class UiVideoLessonWithProgressCallable implements Callable<List<UiVideoLessonWithProgress>> {
    /**
     * Owning DAO, used to reach its database.
     */
    final GarsaRelDao_Impl dao;
    /**
     * The query to run. Its result columns are matched by name, not by position.
     */
    final SupportSQLiteQuery query;

    public UiVideoLessonWithProgressCallable(GarsaRelDao_Impl dao, SupportSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public List<UiVideoLessonWithProgress> call() throws Exception {
        Boolean bool;
        // The cursor is not copied, and no cancellation signal is passed.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(this.dao), this.query, false, null);
        try {
            // A column index is -1 when the column is absent from the result set.
            int x = CursorUtil.getColumnIndex(cursor, "id");
            int x2 = CursorUtil.getColumnIndex(cursor, "quest_id");
            int x3 = CursorUtil.getColumnIndex(cursor, "name");
            int x4 = CursorUtil.getColumnIndex(cursor, "description");
            int x5 = CursorUtil.getColumnIndex(cursor, "content_code");
            int x6 = CursorUtil.getColumnIndex(cursor, "freebie");
            int x7 = CursorUtil.getColumnIndex(cursor, "position");
            int x8 = CursorUtil.getColumnIndex(cursor, "recommended");
            int x9 = CursorUtil.getColumnIndex(cursor, "updated_at");
            int x10 = CursorUtil.getColumnIndex(cursor, "icon_thumb");
            int x11 = CursorUtil.getColumnIndex(cursor, "trivia");
            int x12 = CursorUtil.getColumnIndex(cursor, "cover_thumb");
            int x13 = CursorUtil.getColumnIndex(cursor, "cover_updated_at");
            int x14 = CursorUtil.getColumnIndex(cursor, "subject_theme_key");
            int x15 = CursorUtil.getColumnIndex(cursor, "isCompleted");
            int x16 = CursorUtil.getColumnIndex(cursor, "subjectName");
            int x17 = CursorUtil.getColumnIndex(cursor, "subjectCode");
            int x18 = CursorUtil.getColumnIndex(cursor, "video_zip");
            int x19 = CursorUtil.getColumnIndex(cursor, "mpd_file");
            int x20 = CursorUtil.getColumnIndex(cursor, "drm_asset_id");
            int x21 = CursorUtil.getColumnIndex(cursor, "closed_captions_url");
            int x22 = CursorUtil.getColumnIndex(cursor, "show_interactive_quiz");
            int x23 = CursorUtil.getColumnIndex(cursor, "chapter_name");
            int x24 = CursorUtil.getColumnIndex(cursor, "chapter_id");
            int x25 = CursorUtil.getColumnIndex(cursor, "encryption_file_path");
            int x26 = CursorUtil.getColumnIndex(cursor, "is_lesson_encrypted");
            int x27 = CursorUtil.getColumnIndex(cursor, "currentPlayBackPosition");
            int x28 = CursorUtil.getColumnIndex(cursor, "percentageCompleted");
            // The list is presized to the row count, so adding rows does not grow the backing
            // array.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so an empty result skips the loop and
            // returns an empty list.
            while (cursor.moveToNext()) {
                // is_lesson_encrypted is a nullable integer flag.
                Integer encryptedFlag = (x26 == -1 || cursor.isNull(x26)) ? null : Integer.valueOf(cursor.getInt(x26));
                if (encryptedFlag != null) {
                    bool = Boolean.valueOf(encryptedFlag.intValue() != 0);
                } else {
                    bool = null;
                }
                // The arguments must follow the UiLesson constructor's parameter order,
                // with the flag computed above last. A missing column falls back to 0, false or
                // null. Only the columns wrapped in isNull checks turn NULL into null. chapter_id
                // is boxed, so a NULL there stays null instead of becoming 0.
                UiLesson videoLessonItem = new UiLesson(x == -1 ? 0 : cursor.getLong(x), x2 == -1 ? 0 : cursor.getLong(x2), x3 == -1 ? null : cursor.getString(x3), (x4 == -1 || cursor.isNull(x4)) ? null : cursor.getString(x4), x5 == -1 ? null : cursor.getString(x5), x6 == -1 ? false : cursor.getInt(x6) != 0, x7 == -1 ? 0 : cursor.getInt(x7), x8 == -1 ? false : cursor.getInt(x8) != 0, (x9 == -1 || cursor.isNull(x9)) ? null : cursor.getString(x9), x10 == -1 ? null : cursor.getString(x10), x11 == -1 ? null : cursor.getString(x11), x12 == -1 ? null : cursor.getString(x12), (x13 == -1 || cursor.isNull(x13)) ? null : cursor.getString(x13), x14 == -1 ? null : cursor.getString(x14), x15 == -1 ? false : cursor.getInt(x15) != 0, (x16 == -1 || cursor.isNull(x16)) ? null : cursor.getString(x16), (x17 == -1 || cursor.isNull(x17)) ? null : cursor.getString(x17), x18 == -1 ? null : cursor.getString(x18), x19 == -1 ? null : cursor.getString(x19), x20 == -1 ? null : cursor.getString(x20), (x21 == -1 || cursor.isNull(x21)) ? null : cursor.getString(x21), x22 == -1 ? false : cursor.getInt(x22) != 0, (x23 == -1 || cursor.isNull(x23)) ? null : cursor.getString(x23), (x24 == -1 || cursor.isNull(x24)) ? null : Integer.valueOf(cursor.getInt(x24)), (x25 == -1 || cursor.isNull(x25)) ? null : cursor.getString(x25), bool);
                // The playback position is read as a long and the completion percentage as an int.
                // Either one is 0 when its column is missing from the result.
                VideoLessonViewTimeStamp videoLessonViewTimeStamp = new VideoLessonViewTimeStamp(x27 == -1 ? 0 : cursor.getLong(x27), x28 == -1 ? 0 : cursor.getInt(x28));
                // Each row yields one pair, added in cursor order, so the list keeps the query's
                // ordering.
                arrayList.add(new UiVideoLessonWithProgress(videoLessonItem, videoLessonViewTimeStamp));
            }
            // The list is returned before finally runs, and the cursor is then closed.
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
