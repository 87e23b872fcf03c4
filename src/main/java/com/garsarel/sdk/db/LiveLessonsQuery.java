/*
 * Maps every row of a live-lessons query to a TableLiveLessons, resolving twelve column positions
 * by name once and then converting each row's long time columns to Dates through the DAO's
 * converters. Start time and buffered end time are required: if either converts to null, the whole
 * read fails with IllegalStateException. End time, both broadcast times and the attendee count may
 * stay null. The cursor and statement are released when the read ends, either way.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableLiveLessons;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

class LiveLessonsQuery implements Callable<List<TableLiveLessons>> {
    final GarsaRelDao_Impl dao;
    final RoomSQLiteQuery statement;

    public LiveLessonsQuery(GarsaRelDao_Impl impl, RoomSQLiteQuery statement) {
        dao = impl;
        this.statement = statement;
    }

    @Override
    public List<TableLiveLessons> call() throws Exception {
        List<TableLiveLessons> result;
        Cursor cursor = DBUtil.query(GarsaRelDao_Impl.getDb(dao), statement, false, null);
        try {
            // getColumnIndexOrThrow fails before any row is read if the query omits one of these
            // twelve names, so a changed SELECT shows up at once instead of as misplaced data.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "module_id");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "start_at");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "end_at");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "buffered_end_at");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_started_at");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "broadcast_ended_at");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, "duration_in_min");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, "attendee_count");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, "tutor_id");

            // getCount presizes the list to the row count; an empty result returns an empty list,
            // never null.
            ArrayList<TableLiveLessons> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id2 = cursor.getLong(columnIndex);
                String topic = cursor.getString(columnIndex2);
                String description = cursor.getString(columnIndex3);
                long moduleId = cursor.getLong(columnIndex4);

                // Each nullable long column is checked with isNull first so that NULL reaches the
                // converter as null rather than as 0.
                Long startAtValue;
                if (cursor.isNull(columnIndex5)) {
                    startAtValue = null;
                } else {
                    startAtValue = Long.valueOf(cursor.getLong(columnIndex5));
                }
                Date startAt = GarsaRelDao_Impl.getConverters(dao).longToDate(startAtValue);
                // Thrown inside the loop, this discards the rows already collected; the finally
                // block still closes the cursor and releases the statement before the exception
                // leaves call.
                if (startAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                    Long endAtValue;
                    if (cursor.isNull(columnIndex6)) {
                        endAtValue = null;
                    } else {
                        endAtValue = Long.valueOf(cursor.getLong(columnIndex6));
                    }
                    // Unlike the start time, end time is allowed to be null and is passed on
                    // unchecked.
                    Date endAt = GarsaRelDao_Impl.getConverters(dao).longToDate(endAtValue);

                    Long bufferedEndAtValue;
                    if (cursor.isNull(columnIndex7)) {
                        bufferedEndAtValue = null;
                    } else {
                        bufferedEndAtValue = Long.valueOf(cursor.getLong(columnIndex7));
                    }
                    Date bufferedEndAt = GarsaRelDao_Impl.getConverters(dao).longToDate(bufferedEndAtValue);
                    // Buffered end time follows the start-time rule: it must convert to a non-null
                    // Date or the whole list is lost.
                    if (bufferedEndAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    } else {
                        Long broadcastStartedAtValue;
                        if (cursor.isNull(columnIndex8)) {
                            broadcastStartedAtValue = null;
                        } else {
                            broadcastStartedAtValue = Long.valueOf(cursor.getLong(columnIndex8));
                        }
                        // Both broadcast times are optional and reach the constructor as null when
                        // their columns are NULL.
                        Date broadcastStartedAt = GarsaRelDao_Impl.getConverters(dao).longToDate(broadcastStartedAtValue);

                        Long broadcastEndedAtValue;
                        if (cursor.isNull(columnIndex9)) {
                            broadcastEndedAtValue = null;
                        } else {
                            broadcastEndedAtValue = Long.valueOf(cursor.getLong(columnIndex9));
                        }
                        Date broadcastEndedAt = GarsaRelDao_Impl.getConverters(dao).longToDate(broadcastEndedAtValue);
                        int durationInMin = cursor.getInt(columnIndex10);
                        // Attendee count keeps NULL as null through isNull, whereas duration and
                        // tutor id are read as primitives with no such check.
                        Integer attendeeCount = cursor.isNull(columnIndex11) ? null : Integer.valueOf(cursor.getInt(columnIndex11));
                        long tutorId = cursor.getLong(columnIndex12);
                        arrayList.add(new TableLiveLessons(id2, topic, description, moduleId, startAt, endAt, bufferedEndAt, broadcastStartedAt, broadcastEndedAt, durationInMin, attendeeCount, tutorId));
                    }
                }
            }
            // Rows appear in cursor order, so any ordering comes from the query itself.
            result = arrayList;
        } finally {
            cursor.close();
            // Releasing here, after closing the cursor, makes this callable single-use.
            statement.release();
        }
        return result;
    }
}
