/*
 * Reads the twelve lesson columns plus tutorAvatar, banner_theme, paid and isRegistered. It builds
 * a TableLiveLessons from the lesson columns and wraps it with the four extras in a
 * LiveLessonDetail. The same null rules apply: start_at and buffered_end_at are required, and the
 * other times are optional. The cursor is closed and the statement is released after the call, so
 * each instance is meant to run once.
 */
package com.garsarel.sdk.db;

import android.database.Cursor;

import com.garsarel.sdk.db.table.TableLiveLessons;

import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import unnamed.LiveLessonDetail;
import androidx.room.RoomSQLiteQuery;

/**
 * Maps only the first row into a LiveLessonDetail and ignores any further rows. Returns null when
 * the result is empty.
 */
class LiveLessonDetailsCallable implements Callable<LiveLessonDetail> {
    final RoomSQLiteQuery statement;
    final GarsaRelDao_Impl dao;

    public LiveLessonDetailsCallable(GarsaRelDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public LiveLessonDetail call() throws Exception {
        Converters converters;
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the SELECT lacks the named column.
            // This includes the four extra columns, so a query over the plain lesson table fails
            // here.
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
            int tutorAvatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tutorAvatar");
            int bannerThemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner_theme");
            int paidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paid");
            int isRegisteredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRegistered");
            LiveLessonDetail lessonDetails = null;
            if (cursor.moveToFirst()) {
                // Cursor reads within a row can happen in any order, so reading the extras before
                // the lesson fields changes nothing.
                String tutorAvatar = cursor.getString(tutorAvatarIndex);
                String bannerTheme = cursor.getString(bannerThemeIndex);
                // Any nonzero value means true. A NULL cell reads as 0 and gives false.
                boolean paid = cursor.getInt(paidIndex) != 0;
                boolean isRegistered = cursor.getInt(isRegisteredIndex) != 0;
                long id = cursor.getLong(idIndex);
                String topic = cursor.getString(topicIndex);
                String description = cursor.getString(descriptionIndex);
                long moduleId = cursor.getLong(moduleIdIndex);
                // The NULL check keeps a missing start_at from turning into a Date built from 0.
                Long startAtValue = cursor.isNull(startAtIndex) ? null : Long.valueOf(cursor.getLong(startAtIndex));
                converters = this.dao.__converters;
                Date startAt = converters.longToDate(startAtValue);
                // A missing start time ends the call with IllegalStateException, and no
                // LiveLessonDetail is returned.
                if (startAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long endAtValue = cursor.isNull(endAtIndex) ? null : Long.valueOf(cursor.getLong(endAtIndex));
                converters = this.dao.__converters;
                // end_at may be null and is passed on unchecked.
                Date endAt = converters.longToDate(endAtValue);
                Long bufferedEndAtValue = cursor.isNull(bufferedEndAtIndex) ? null : Long.valueOf(cursor.getLong(bufferedEndAtIndex));
                converters = this.dao.__converters;
                Date bufferedEndAt = converters.longToDate(bufferedEndAtValue);
                // buffered_end_at must be present, just like start_at.
                if (bufferedEndAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long broadcastStartedAtValue = cursor.isNull(broadcastStartedAtIndex) ? null : Long.valueOf(cursor.getLong(broadcastStartedAtIndex));
                converters = this.dao.__converters;
                // The inner TableLiveLessons arguments follow its constructor order.
                // duration_in_min and tutor_id read NULL as 0, while attendee_count keeps NULL as
                // a null Integer.
                lessonDetails = new LiveLessonDetail(new TableLiveLessons(id, topic, description, moduleId, startAt, endAt, bufferedEndAt, converters.longToDate(broadcastStartedAtValue), this.dao.__converters.longToDate(cursor.isNull(broadcastEndedAtIndex) ? null : Long.valueOf(cursor.getLong(broadcastEndedAtIndex))), cursor.getInt(durationIndex), cursor.isNull(attendeeCountIndex) ? null : Integer.valueOf(cursor.getInt(attendeeCountIndex)), cursor.getLong(tutorIdIndex)), tutorAvatar, bannerTheme, paid, isRegistered);
            }
            return lessonDetails;
        } finally {
            cursor.close();
            // The statement is released even when mapping throws, which is why this instance
            // cannot be called again.
            this.statement.release();
        }
    }
}
