/*
 * Exam record for the UI, built either from a TableExam row or from a SubjectPracticeEntity plus a
 * question count supplied by the caller. It implements Parcelable so it can be passed through
 * Android Intents and Bundles. writeToParcel emits the fields in a fixed order, and CREATOR
 * rebuilds the object through the private Parcel constructor, which reads them back in that same
 * order.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.db.table.TableExam
import com.garsarel.data.db.table.v2.SubjectPracticeEntity
import com.garsarel.util.extensions.fromISOFormat

data class UiExam(
    val id: Long,
    val subject_id: Long,
    val name: String,
    val attempted: Boolean? = false,
    val authority: String?,
    val duration: Double,
    val release_year: String,
    val updated_at: String?,
    val icon_thumb: String,
    var subject_theme_key: String,
    val questionsCount: Int,
    val grade_group_package_id: Long?,
    val short_name: String?
) : Parcelable {

    /**
     * Arguments are positional: attempted is always false and short_name always null, and
     * updated_at goes through fromISOFormat only when the table value is non-null.
     */
    constructor(exam: TableExam) : this(
        exam.id, exam.subject_id, exam.name, false, exam.authority, exam.duration, exam.release_year, exam.updated_at?.fromISOFormat(), exam.icon_thumb, exam.subject_theme_key, exam.questionsCount, exam.grade_group_package_id, null
    )

    /**
     * The question count is passed in separately. duration is widened to Double, and releaseYear
     * becomes text through the string template, so 2019 becomes "2019".
     */
    constructor(subjectPracticeEntity: SubjectPracticeEntity, questionsCount: Int) : this(
        id = subjectPracticeEntity.id,
        subject_id = subjectPracticeEntity.subjectId,
        name = subjectPracticeEntity.name,
        attempted = subjectPracticeEntity.attempted,
        authority = subjectPracticeEntity.authority,
        duration = subjectPracticeEntity.duration.toDouble(),
        release_year = "${subjectPracticeEntity.releaseYear}",
        updated_at = subjectPracticeEntity.updatedAt,
        icon_thumb = subjectPracticeEntity.iconThumb,
        subject_theme_key = subjectPracticeEntity.subjectThemeKey,
        questionsCount = questionsCount,
        grade_group_package_id = subjectPracticeEntity.gradeGroupPackageId,
        short_name = null
    )

    // Nullable values are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().run { if (this == 0) null else parcel.readLong() },
        parcel.readString()
    )

    /**
     * The write order must match the read order in the private constructor exactly, because Parcel
     * has no field names; adding or reordering a field on one side only corrupts every later
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(subject_id)
        parcel.writeString(name)
        // For attempted = true this writes 1 and then 1; for null it writes only 0, so the reader
        // skips the second readInt.
        parcel.writeInt(attempted.run { if (this == null) 0 else 1 })
        attempted?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(authority)
        parcel.writeDouble(duration)
        parcel.writeString(release_year)
        parcel.writeString(updated_at)
        parcel.writeString(icon_thumb)
        parcel.writeString(subject_theme_key)
        parcel.writeInt(questionsCount)
        // A package id of 42 is written as the flag 1 followed by 42L, while null is written as
        // the flag 0 alone.
        parcel.writeInt(grade_group_package_id.run { if (this == null) 0 else 1 })
        grade_group_package_id?.let { parcel.writeLong(it) }
        parcel.writeString(short_name)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, so the companion
     * object must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<UiExam> {
        override fun createFromParcel(parcel: Parcel): UiExam {
            return UiExam(parcel)
        }

        override fun newArray(size: Int): Array<UiExam?> {
            return arrayOfNulls(size)
        }
    }
}
