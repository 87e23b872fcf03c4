/*
 * UiQuest holds a quest ready for display, built from a TableQuest row or a QuestEntity and passed
 * between Android components as a Parcelable. The constructors differ only in how progress,
 * updated_at and lessonsWatched are filled. writeToParcel and the CREATOR read the fields back in
 * one fixed order, so the two must change together.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.db.table.TableQuest
import com.garsarel.data.db.table.v2.QuestEntity
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.fromISOFormat

data class UiQuest(
    val id: Long,
    val chapter_id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val position: Int,
    val recommended: Boolean,
    val updated_at: String?,
    val icon_thumb: String,
    var progress: Float = 0.0f,
    var subject_theme_key: String,
    var noOfLessons: Int,
    var lessonsWatched: Int,
    var hasFreeLessons: Boolean
) : Parcelable {

    /**
     * For a TableQuest, updated_at is reformatted with fromISOFormat (null stays null). progress
     * and lessonsWatched start at 0 and hasFreeLessons at true.
     */
    constructor(tableQuest: TableQuest) : this(
        tableQuest.id,
        tableQuest.chapter_id,
        tableQuest.name,
        tableQuest.description,
        tableQuest.content_code,
        tableQuest.position,
        tableQuest.recommended,
        tableQuest.updated_at?.fromISOFormat(),
        tableQuest.icon_thumb,
        0.0f,
        tableQuest.subject_theme_key,
        tableQuest.noOfLessons,
        0,
        true
    )

    /**
     * progress is the percentage of lessons watched, computed in float, so 3 watched of 12 gives
     * 300f / 12 = 25.0. updated_at is set to an empty string.
     */
    constructor(questEntity: QuestEntity) : this(
        questEntity.id.toLong(),
        questEntity.chapter_id.toLong(),
        questEntity.name,
        questEntity.description,
        questEntity.content_code,
        questEntity.position,
        questEntity.recommended,
        "",
        questEntity.icon_thumb,
        (questEntity.no_of_lessons_watched * 100f) / (questEntity.no_of_lessons),
        questEntity.subjectThemeKey,
        questEntity.no_of_lessons,
        questEntity.no_of_lessons_watched,
        true
    )

    /**
     * Same mapping as the QuestEntity constructor, but the caller supplies progress instead of
     * having it computed from the lesson counts.
     */
    constructor(questEntity: QuestEntity, progress: Float) : this(
        questEntity.id.toLong(),
        questEntity.chapter_id.toLong(),
        questEntity.name,
        questEntity.description,
        questEntity.content_code,
        questEntity.position,
        questEntity.recommended,
        "",
        questEntity.icon_thumb,
        progress,
        questEntity.subjectThemeKey,
        questEntity.no_of_lessons,
        questEntity.no_of_lessons_watched,
        true
    )

    /**
     * A quest can be played when it has free lessons or when SPHelper reports a premium
     * subscription.
     */
    fun canQuestBePlayed(spHelper: SPHelper) =
        (hasFreeLessons || spHelper.isSubscriptionPremium())

    /**
     * Booleans are written as 1 or 0, and the field order here must match createFromParcel
     * exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(chapter_id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(content_code)
        parcel.writeInt(position)
        parcel.writeInt(if (recommended) 1 else 0)
        parcel.writeString(updated_at)
        parcel.writeString(icon_thumb)
        parcel.writeFloat(progress)
        parcel.writeString(subject_theme_key)
        parcel.writeInt(noOfLessons)
        parcel.writeInt(lessonsWatched)
        parcel.writeInt(if (hasFreeLessons) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UiQuest> {
        /**
         * The fields are read in the same order they were written. The non-null strings are
         * asserted with !!, so a null read for name, content_code, icon_thumb or subject_theme_key
         * throws.
         */
        override fun createFromParcel(parcel: Parcel): UiQuest {
            return UiQuest(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * The slots in the returned array start out null for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<UiQuest?> {
            return arrayOfNulls(size)
        }
    }
}
