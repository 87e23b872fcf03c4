/*
 * Maps the first row of a Room query into a TableLiveLessons, or returns null when the result is
 * empty. Column positions are found by name before any row is read, then each stored long is
 * turned into a Date through the DAO's converters. start_at and buffered_end_at must be present,
 * or the call throws IllegalStateException. end_at, both broadcast times and attendee_count may be
 * null.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableLiveLessons;

import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class LiveLessonCallable implements Callable<TableLiveLessons> {
    final RoomSQLiteQuery statement;
    final GarsaRelDao_Impl dao;

    public LiveLessonCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The query is released here rather than after each call.
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public TableLiveLessons call() throws Exception {
        Converters converters;
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the query does not select a
            // column by this name, so the SELECT must keep all twelve names.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int moduleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "module_id");
            int startAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_at");
            int endAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_at");
            int bufferedEndAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buffered_end_at");
            int broadcastStartedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_started_at");
            int broadcastEndedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_ended_at");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration_in_min");
            int attendeeCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attendee_count");
            int tutorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tutor_id");
            // This stays null when moveToFirst finds no row.
            TableLiveLessons tableLiveLessons = null;
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String topic = cursor.getString(topicIndex);
                String description = cursor.getString(descriptionIndex);
                long moduleId = cursor.getLong(moduleIdIndex);
                // The NULL check must come before getLong. Without it, a NULL cell would read as 0
                // and become a real Date instead of null.
                Long startAtValue = cursor.isNull(startAtIndex) ? null : Long.valueOf(cursor.getLong(startAtIndex));
                converters = this.dao.__converters;
                Date startAt = converters.longToDate(startAtValue);
                // A lesson cannot be built without a start time, so a NULL start_at aborts the
                // whole call.
                if (startAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long endAtValue = cursor.isNull(endAtIndex) ? null : Long.valueOf(cursor.getLong(endAtIndex));
                converters = this.dao.__converters;
                // end_at is optional and is passed on as null when missing.
                Date endAt = converters.longToDate(endAtValue);
                Long bufferedEndAtValue = cursor.isNull(bufferedEndAtIndex) ? null : Long.valueOf(cursor.getLong(bufferedEndAtIndex));
                converters = this.dao.__converters;
                Date bufferedEndAt = converters.longToDate(bufferedEndAtValue);
                // buffered_end_at is required in the same way as start_at.
                if (bufferedEndAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long broadcastStartedAtValue = cursor.isNull(broadcastStartedAtIndex) ? null : Long.valueOf(cursor.getLong(broadcastStartedAtIndex));
                converters = this.dao.__converters;
                // Arguments follow the TableLiveLessons constructor order, not the column order.
                // duration_in_min and tutor_id are read as primitives, so a NULL there becomes 0,
                // while attendee_count keeps NULL as a null Integer.
                tableLiveLessons = new TableLiveLessons(id, topic, description, moduleId, startAt, endAt, bufferedEndAt, converters.longToDate(broadcastStartedAtValue), this.dao.__converters.longToDate(cursor.isNull(broadcastEndedAtIndex) ? null : Long.valueOf(cursor.getLong(broadcastEndedAtIndex))), cursor.getInt(durationIndex), cursor.isNull(attendeeCountIndex) ? null : Integer.valueOf(cursor.getInt(attendeeCountIndex)), cursor.getLong(tutorIdIndex));
            }
            return tableLiveLessons;
        } finally {
            cursor.close();
        }
    }
}
