/*
 * Carries one chapter with its quests and lessons so it can pass between Android components as a
 * Parcelable. The secondary constructor reads fields in exactly the order writeToParcel writes
 * them, so the two must change together. Each nullable list is written as a presence flag (0 for
 * null, 1 otherwise), then its size, then each element. Status, message and description are
 * written last and override BaseData's members.
 */
package com.garsarel.data.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ChapterResponse(
    val id: Long,
    val name: String?,
    val content_code: String?,
    val enabled_for_chat: String?,
    val position: Int,
    var icon: String? = null,
    val grade_id: Long,
    val subject_id: Int,
    val updated_at: String?,
    val icon_thumb: String,
    val quests: List<QuestResponse>?,
    val lessons: List<LessonResponse>?,
    override val status: String?,
    override val message: String?,
    override val description: String?
) : BaseData(), Parcelable {
    /**
     * Rebuilds from a parcel in writeToParcel's order. icon_thumb is non-null, so the !! holds for
     * parcels this class wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            // A flag of 1 means the next int is the element count. For example, two quests are
            // read as 1, 2, then two quest records.
            val size = parcel.readInt()
            val list = ArrayList<QuestResponse>(size)
            repeat(size) {
                list.add(QuestResponse.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<LessonResponse>(size)
            repeat(size) {
                // Lessons go through parcelize's creator, while quests use QuestResponse.CREATOR.
                // Each must match how its element type writes itself.
                list.add(parcelableCreator<LessonResponse>().createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Mirrors the constructor's read order field by field. Adding or moving a field here without
     * the same change there misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(content_code)
        parcel.writeString(enabled_for_chat)
        parcel.writeInt(position)
        parcel.writeString(icon)
        parcel.writeLong(grade_id)
        parcel.writeInt(subject_id)
        parcel.writeString(updated_at)
        parcel.writeString(icon_thumb)
        // A null list writes only the 0 flag. An empty list writes 1 and then size 0, so null and
        // empty stay distinct after a round trip.
        if (quests == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quests.size)
            for (response in quests) {
                response.writeToParcel(parcel, flags)
            }
        }
        if (lessons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lessons.size)
            for (response in lessons) {
                response.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(description)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it. newArray returns nulls for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ChapterResponse> {
        override fun createFromParcel(parcel: Parcel): ChapterResponse {
            return ChapterResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChapterResponse?> {
            return arrayOfNulls(size)
        }
    }

}
