/*
 * Holds a chapter test for the UI, built from either of two stored test records, and passed
 * between Android components as a Parcelable. The parcel constructor must read the fields in
 * exactly the order writeToParcel writes them. Both record-based constructors leave hasBeenTested
 * null.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.db.table.TableTest
import com.garsarel.data.db.table.v2.ChapterTestEntity
import com.garsarel.util.extensions.fromISOFormat

data class UiTest(
    val id: Long,
    val chapter_id: Long,
    val name: String,
    val content_code: String,
    val duration: Double,
    val updated_at: String?,
    var subject_theme_key: String,
    val questionsCount: Int,
    var hasBeenTested: Boolean?
) : Parcelable {

    /**
     * Reformats updated_at with fromISOFormat when present and keeps null otherwise.
     */
    constructor(tableTest: TableTest) : this(
        id = tableTest.id,
        chapter_id = tableTest.chapter_id,
        name = tableTest.name,
        content_code = tableTest.content_code,
        duration = tableTest.duration,
        updated_at = tableTest.updated_at?.fromISOFormat(),
        subject_theme_key = tableTest.subject_theme_key,
        hasBeenTested = null,
        questionsCount = tableTest.questionsCount
    )

    /**
     * Unlike the TableTest path, updatedAt is copied without reformatting, and the theme key and
     * question count come from the caller.
     */
    constructor(
        chapterTestEntity: ChapterTestEntity,
        subjectThemeKey: String,
        questionsCount: Int
    ) : this(
        id = chapterTestEntity.id,
        chapter_id = chapterTestEntity.chapterId,
        name = chapterTestEntity.name,
        content_code = chapterTestEntity.contentCode,
        duration = chapterTestEntity.duration.toDouble(),
        updated_at = chapterTestEntity.updatedAt,
        subject_theme_key = subjectThemeKey,
        hasBeenTested = null,
        questionsCount = questionsCount
    )

    /**
     * The !! reads throw if the parcel holds null where a required string is expected.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        chapter_id = parcel.readLong(),
        name = parcel.readString()!!,
        content_code = parcel.readString()!!,
        duration = parcel.readDouble(),
        updated_at = parcel.readString(),
        subject_theme_key = parcel.readString()!!,
        questionsCount = parcel.readInt(),
        // A presence flag precedes the value of hasBeenTested
        hasBeenTested = parcel.readInt()
            .let { if (it == 0) null else parcel.readInt() != 0 })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(chapter_id)
        parcel.writeString(name)
        parcel.writeString(content_code)
        parcel.writeDouble(duration)
        parcel.writeString(updated_at)
        parcel.writeString(subject_theme_key)
        parcel.writeInt(questionsCount)
        // The let block writes the flag 1 before the outer writeInt runs. So true writes 1 then 1,
        // false writes 1 then 0, and null writes a single 0.
        parcel.writeInt((hasBeenTested ?: null)?.let { value ->
            parcel.writeInt(1)
            if (value) 1 else 0
        } ?: 0)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the framework find this creator to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UiTest> {
        override fun createFromParcel(parcel: Parcel): UiTest {
            return UiTest(parcel)
        }

        /**
         * Returns a null-filled array for the framework to fill.
         */
        override fun newArray(size: Int): Array<UiTest?> {
            return arrayOfNulls(size)
        }
    }
}
