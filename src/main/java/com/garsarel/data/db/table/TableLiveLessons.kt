/*
 * Stores one live lesson as a Room row in live_lessons_table and passes it between Android
 * components as a Parcelable. The secondary constructor turns an API LiveLessons response into a
 * row, converting its timestamp strings with fromISOFormat and keeping only the tutor's id. A
 * Parcel carries no field names, so writeToParcel and createFromParcel must handle the fields in
 * the same order and with the same encoding.
 */
package com.garsarel.data.db.table

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsarel.data.api.response.LiveLessons
import com.garsarel.util.extensions.fromISOFormat
import java.util.Date

@Entity(tableName = "live_lessons_table")
data class TableLiveLessons(
    @PrimaryKey(autoGenerate = false)
    val id: Long,
    val topic: String,
    val description: String,
    val module_id: Long,
    val start_at: Date,
    val end_at: Date?,
    val buffered_end_at: Date,
    val broadcast_started_at: Date?,
    val broadcast_ended_at: Date?,
    val duration_in_min: Int,
    val attendee_count: Int?,
    val tutor_id: Long
) : Parcelable {

    /**
     * Optional timestamps go through safe calls, so a missing end time or broadcast time stays
     * null instead of being converted.
     */
    constructor(liveLessons: LiveLessons) : this(
        id = liveLessons.id,
        topic = liveLessons.topic,
        description = liveLessons.description,
        module_id = liveLessons.module_id,
        start_at = liveLessons.start_at.fromISOFormat(),
        end_at = liveLessons.end_at?.fromISOFormat(),
        buffered_end_at = liveLessons.buffered_end_at.fromISOFormat(),
        broadcast_started_at = liveLessons.broadcast_started_at?.fromISOFormat(),
        broadcast_ended_at = liveLessons.broadcast_ended_at?.fromISOFormat(),
        duration_in_min = liveLessons.duration_in_min,
        attendee_count = liveLessons.attendee_count,
        tutor_id = liveLessons.tutor.id
    )

    override fun describeContents() = 0
    /**
     * The field order here is the wire format, so any added, removed or reordered field must be
     * changed the same way in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(topic)
            writeString(description)
            writeLong(module_id)
            // A null Date is written as a null serializable and read back as null.
            writeSerializable(start_at)
            writeSerializable(end_at)
            writeSerializable(buffered_end_at)
            writeSerializable(broadcast_started_at)
            writeSerializable(broadcast_ended_at)
            writeInt(duration_in_min)
            // Presence flag (0 = null, 1 = value follows) before the attendee count
            if (attendee_count == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, 12 attendees are written as 1 then 12, while a null count is
                // written as a single 0.
                writeInt(attendee_count)
            }
            writeLong(tutor_id)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TableLiveLessons> {
            override fun createFromParcel(parcel: Parcel): TableLiveLessons {
                return with(parcel) {
                    // A 0 flag gives null without consuming another int; otherwise the next int is
                    // the count. Either way tutor_id still reads the right long. The !! on the
                    // strings holds because topic and description are always written non-null.
                    TableLiveLessons(
                        id = readLong(),
                        topic = readString()!!,
                        description = readString()!!,
                        module_id = readLong(),
                        start_at = readSerializable() as Date,
                        end_at = readSerializable() as Date?,
                        buffered_end_at = readSerializable() as Date,
                        broadcast_started_at = readSerializable() as Date?,
                        broadcast_ended_at = readSerializable() as Date?,
                        duration_in_min = readInt(),
                        attendee_count = if(readInt() == 0) null else readInt(),
                        tutor_id = readLong()
                    )
                }
            }

            override fun newArray(size: Int): Array<TableLiveLessons?> {
                return arrayOfNulls(size)
            }
        }
    }
}
