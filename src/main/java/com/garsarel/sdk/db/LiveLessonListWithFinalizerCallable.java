/*
 * Runs a prepared Room query on every call() and maps each row to a LiveLessonDetail, which wraps
 * a TableLiveLessons plus tutorAvatar, banner_theme, paid and isRegistered. Column indexes are
 * resolved by name at the start of each call. start_at and buffered_end_at must give non-null
 * Dates, while the other three dates and attendee_count may be null. The statement lives as long
 * as this object: call() closes only its cursor, and the statement is handed back in finalize().
 * The garbage collector invokes finalize() once the object is unreachable, so repeated call()
 * invocations on one instance all reuse the same statement.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableLiveLessons;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.LiveLessonDetail;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * Maps every row to a LiveLessonDetail. Unlike the other list readers, call() does not run
 * statement.release(), so the same statement is reused by every call().
 */
class LiveLessonListWithFinalizerCallable implements Callable<List<LiveLessonDetail>> {
    /**
     * Gives access to the database and to the converters that turn the stored longs into Dates.
     */
    final GarsaRelDao_Impl daoImpl;
    /**
     * This statement is shared by every call() on this instance. Its release waits until the
     * object is finalized.
     */
    final RoomSQLiteQuery statement;

    public LiveLessonListWithFinalizerCallable(GarsaRelDao_Impl daoImpl, RoomSQLiteQuery statement) {
        super();
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    // The statement is released here rather than after each query.
    @Override
    public void finalize() {
        // The Java runtime calls finalize at most once per object, and only after it becomes
        // unreachable. The release therefore happens once, at a time set by the garbage collector
        // rather than by any call here.
        statement.release();
    }

    @Override
    public List<LiveLessonDetail> call() throws Exception {
        // Each call opens a new cursor on the same statement, so every call reads the table as it
        // is at that moment.
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(daoImpl), statement, false, null);
        try {
            // The indexes are looked up again on every call. A name absent from the result throws
            // before any rows are read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(cursor, "module_id");
            int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(cursor, "start_at");
            int _cursorIndexOfEndAt = CursorUtil.getColumnIndexOrThrow(cursor, "end_at");
            int _cursorIndexOfBufferedEndAt = CursorUtil.getColumnIndexOrThrow(cursor, "buffered_end_at");
            int _cursorIndexOfBroadcastStartedAt = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_started_at");
            int _cursorIndexOfBroadcastEndedAt = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_ended_at");
            int _cursorIndexOfDurationInMin = CursorUtil.getColumnIndexOrThrow(cursor, "duration_in_min");
            int _cursorIndexOfAttendeeCount = CursorUtil.getColumnIndexOrThrow(cursor, "attendee_count");
            int _cursorIndexOfTutorId = CursorUtil.getColumnIndexOrThrow(cursor, "tutor_id");
            int _cursorIndexOfTutorAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "tutorAvatar");
            int _cursorIndexOfBannerTheme = CursorUtil.getColumnIndexOrThrow(cursor, "banner_theme");
            int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
            int _cursorIndexOfIsRegistered = CursorUtil.getColumnIndexOrThrow(cursor, "isRegistered");
            // The list is presized from the cursor's row count.
            List<LiveLessonDetail> _result = new ArrayList<LiveLessonDetail>(cursor.getCount());
            while (cursor.moveToNext()) {
                String _tmpTutorAvatar;
                _tmpTutorAvatar = cursor.getString(_cursorIndexOfTutorAvatar);
                String _tmpBannerTheme;
                _tmpBannerTheme = cursor.getString(_cursorIndexOfBannerTheme);
                boolean _tmpPaid;
                // Stored as integers, so 0 gives false and any other value gives true.
                // isRegistered below follows the same rule.
                _tmpPaid = cursor.getInt(_cursorIndexOfPaid) != 0;
                boolean _tmpIsRegistered;
                _tmpIsRegistered = cursor.getInt(_cursorIndexOfIsRegistered) != 0;
                long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                String _tmpTopic;
                _tmpTopic = cursor.getString(_cursorIndexOfTopic);
                String _tmpDescription;
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                long _tmpModule_id;
                _tmpModule_id = cursor.getLong(_cursorIndexOfModuleId);
                Date _tmpStart_at;
                // _tmp through _tmp_4 carry the raw longs of the five date columns, or null when a
                // column is NULL, into the converter.
                Long _tmp;
                if (cursor.isNull(_cursorIndexOfStartAt)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getLong(_cursorIndexOfStartAt);
                }
                _tmpStart_at = GarsaRelDao_Impl.getConverters(daoImpl).longToDate(_tmp);
                // Throwing here ends only this call and drops rows already mapped. Because the
                // statement is left unreleased, the same instance can still be called again.
                if (_tmpStart_at == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date _tmpEnd_at;
                Long _tmp_1;
                if (cursor.isNull(_cursorIndexOfEndAt)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getLong(_cursorIndexOfEndAt);
                }
                // end_at is optional and may be null.
                _tmpEnd_at = GarsaRelDao_Impl.getConverters(daoImpl).longToDate(_tmp_1);
                Date _tmpBuffered_end_at;
                Long _tmp_2;
                if (cursor.isNull(_cursorIndexOfBufferedEndAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getLong(_cursorIndexOfBufferedEndAt);
                }
                _tmpBuffered_end_at = GarsaRelDao_Impl.getConverters(daoImpl).longToDate(_tmp_2);
                // buffered_end_at is the second required date, and a null aborts the call as for
                // start_at.
                if (_tmpBuffered_end_at == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date _tmpBroadcast_started_at;
                Long _tmp_3;
                if (cursor.isNull(_cursorIndexOfBroadcastStartedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getLong(_cursorIndexOfBroadcastStartedAt);
                }
                // Both broadcast dates accept NULL and pass it on as a null Date.
                _tmpBroadcast_started_at = GarsaRelDao_Impl.getConverters(daoImpl).longToDate(_tmp_3);
                Date _tmpBroadcast_ended_at;
                Long _tmp_4;
                if (cursor.isNull(_cursorIndexOfBroadcastEndedAt)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = cursor.getLong(_cursorIndexOfBroadcastEndedAt);
                }
                _tmpBroadcast_ended_at = GarsaRelDao_Impl.getConverters(daoImpl).longToDate(_tmp_4);
                int _tmpDuration_in_min;
                _tmpDuration_in_min = cursor.getInt(_cursorIndexOfDurationInMin);
                Integer _tmpAttendee_count;
                // A NULL attendee count stays null instead of becoming 0.
                if (cursor.isNull(_cursorIndexOfAttendeeCount)) {
                    _tmpAttendee_count = null;
                } else {
                    _tmpAttendee_count = cursor.getInt(_cursorIndexOfAttendeeCount);
                }
                long _tmpTutor_id;
                _tmpTutor_id = cursor.getLong(_cursorIndexOfTutorId);
                TableLiveLessons _tmpLiveLessonTable;
                // The argument order must match the TableLiveLessons constructor. Several Dates
                // and longs are adjacent, so a swap would compile and misplace values.
                _tmpLiveLessonTable = new TableLiveLessons(_tmpId, _tmpTopic, _tmpDescription, _tmpModule_id, _tmpStart_at, _tmpEnd_at, _tmpBuffered_end_at, _tmpBroadcast_started_at, _tmpBroadcast_ended_at, _tmpDuration_in_min, _tmpAttendee_count, _tmpTutor_id);
                LiveLessonDetail _item;
                // Combines the lesson with the four extra values read at the start of the loop
                // body.
                _item = new LiveLessonDetail(_tmpLiveLessonTable, _tmpTutorAvatar, _tmpBannerTheme, _tmpPaid, _tmpIsRegistered);
                _result.add(_item);
            }
            // Each call returns a new list, so lists from earlier calls are not changed by later
            // ones.
            return _result;
        } finally {
            // Only the cursor is closed per call, even on the exceptions above; statement.release() is
            // left to finalize.
            cursor.close();
        }
    }
}
