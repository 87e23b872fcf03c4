/*
 * UiLesson is a Parcelable lesson model for display. It can be built from a TableLesson, a
 * LessonEntity, or a LessonEntity with its SubjectEntity, and it carries text, thumbnails, video
 * sources and chapter data. Instances cross Android component boundaries through writeToParcel and
 * CREATOR.createFromParcel. Those two methods must write and read the same fields in the same
 * order. isCompleted and subject_theme_key are the only mutable properties.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.data.db.table.TableLesson
import com.garsarel.data.db.table.v2.LessonEntity
import com.garsarel.data.db.table.v2.SubjectEntity
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.fromISOFormat

data class UiLesson(
    val id: Long,
    val quest_id: Long,
    val name: String,
    val description: String?,
    val content_code: String,
    val freebie: Boolean,
    val position: Int,
    val recommended: Boolean,
    val updated_at: String?,
    val icon_thumb: String,
    val trivia: String,
    val cover_thumb: String,
    val cover_updated_at: String?,

    var subject_theme_key: String,
    var isCompleted: Boolean,

    val subjectName: String? = null,
    val subjectCode: String? = null,

    val video_zip: String,
    val mpd_file: String,
    val drm_asset_id: String,
    val free_video_url: String?,
    val closed_captions_url: String?,
    val show_interactive_quiz: Boolean = false,

    val chapter_name: String?,
    val chapter_id: Int?
) : Parcelable {

    /**
     * Both timestamps go through fromISOFormat only when they are non-null, so a null stays null.
     * Every lesson built this way starts with isCompleted false and no subject name or code.
     */
    constructor(tableLesson: TableLesson) : this(
        tableLesson.id,
        tableLesson.quest_id,
        tableLesson.name,
        tableLesson.description,
        tableLesson.content_code,
        tableLesson.freebie,
        tableLesson.position,
        tableLesson.recommended,
        tableLesson.updated_at?.fromISOFormat(),
        tableLesson.icon_thumb,
        tableLesson.trivia,
        tableLesson.cover_thumb,
        tableLesson.cover_updated_at?.fromISOFormat(),
        tableLesson.subject_theme_key,
        false,
        subjectName = null,
        subjectCode = null,
        video_zip = tableLesson.video_zip,
        mpd_file = tableLesson.mpd_file,
        drm_asset_id = tableLesson.drm_asset_id,
        free_video_url = tableLesson.free_video_url,
        closed_captions_url = tableLesson.closed_captions_url,
        show_interactive_quiz = tableLesson.show_interactive_quiz,
        chapter_name = tableLesson.chapter_name,
        chapter_id = tableLesson.chapter_id
    )

    /**
     * The Int ids are widened to Long. updated_at is set to an empty string, and cover_updated_at
     * is passed on without conversion. An empty closed_captions_url becomes null, so callers only
     * have to check for null; for example, "" maps to null. show_interactive_quiz is always false
     * here.
     */
    constructor(lessonEntity: LessonEntity) : this(
        lessonEntity.id.toLong(),
        lessonEntity.quest_id.toLong(),
        lessonEntity.name,
        lessonEntity.description,
        lessonEntity.content_code,
        lessonEntity.freebie,
        lessonEntity.position,
        lessonEntity.recommended,
        "",
        lessonEntity.icon_thumb,
        lessonEntity.trivia,
        lessonEntity.cover_thumb,
        lessonEntity.cover_updated_at,
        lessonEntity.subjectThemeKey,
        false,
        subjectName = null,
        subjectCode = null,
        video_zip = lessonEntity.video_zip,
        mpd_file = lessonEntity.mpd_file,
        drm_asset_id = lessonEntity.drm_asset_id,
        free_video_url = lessonEntity.free_video_url,
        closed_captions_url = lessonEntity.closed_captions_url.takeIf { it.isNullOrEmpty().not() },
        show_interactive_quiz = false,
        chapter_name = lessonEntity.chapter_name,
        chapter_id = lessonEntity.chapter_id
    )

    /**
     * Mapping matches the single-entity constructor, except that subjectName and subjectCode come
     * from the SubjectEntity's name and content_code.
     */
    constructor(lessonEntity: LessonEntity, subjectEntity: SubjectEntity) : this(
        lessonEntity.id.toLong(),
        lessonEntity.quest_id.toLong(),
        lessonEntity.name,
        lessonEntity.description,
        lessonEntity.content_code,
        lessonEntity.freebie,
        lessonEntity.position,
        lessonEntity.recommended,
        "",
        lessonEntity.icon_thumb,
        lessonEntity.trivia,
        lessonEntity.cover_thumb,
        lessonEntity.cover_updated_at,
        lessonEntity.subjectThemeKey,
        false,
        subjectName = subjectEntity.name,
        subjectCode = subjectEntity.content_code,
        video_zip = lessonEntity.video_zip,
        mpd_file = lessonEntity.mpd_file,
        drm_asset_id = lessonEntity.drm_asset_id,
        free_video_url = lessonEntity.free_video_url,
        closed_captions_url = lessonEntity.closed_captions_url.takeIf { it.isNullOrEmpty().not() },
        show_interactive_quiz = false,
        chapter_name = lessonEntity.chapter_name,
        chapter_id = lessonEntity.chapter_id
    )

    /**
     * Gives only the lesson name, so any string conversion of a UiLesson shows just its name.
     */
    override fun toString(): String {
        return name
    }

    /**
     * A freebie lesson is playable for everyone. Any other lesson depends on the premium flag from
     * SPHelper. For example, freebie = false with no premium subscription returns false.
     */
    fun canBePlayed(spHelper: SPHelper): Boolean {
        return freebie || spHelper.isSubscriptionPremium()
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format that createFromParcel reads back, so any added,
     * removed or reordered field must change both places in the same way. Booleans are written as
     * 1 or 0 because the reader treats any non-zero int as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(quest_id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(content_code)
        out.writeInt(if (freebie) 1 else 0)
        out.writeInt(position)
        out.writeInt(if (recommended) 1 else 0)
        out.writeString(updated_at)
        out.writeString(icon_thumb)
        out.writeString(trivia)
        out.writeString(cover_thumb)
        out.writeString(cover_updated_at)
        out.writeString(subject_theme_key)
        out.writeInt(if (isCompleted) 1 else 0)

        out.writeString(subjectName)
        out.writeString(subjectCode)

        out.writeString(video_zip)

        out.writeString(mpd_file)

        out.writeString(drm_asset_id)

        out.writeString(free_video_url)
        out.writeString(closed_captions_url)
        out.writeInt(if (show_interactive_quiz) 1 else 0)

        out.writeString(chapter_name)
        // Presence flag followed by the value when chapter_id is set
        if (chapter_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(chapter_id)
        }
    }

    /**
     * The companion object is named CREATOR because the Parcelable framework looks up a static
     * field with that name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UiLesson> {
        override fun createFromParcel(parcel: Parcel): UiLesson {

            // Named arguments are listed in the exact write order, since Parcel reads are
            // positional. The !! reads match properties declared non-null, which writeToParcel
            // always writes as non-null strings. For chapter_id, the presence flag is read first:
            // a 0 yields null and reads nothing more, while a 1 followed by 7 yields 7.
            val lesson = UiLesson(
                id = parcel.readLong(),
                quest_id = parcel.readLong(),
                name = parcel.readString()!!,
                description = parcel.readString(),
                content_code = parcel.readString()!!,
                freebie = parcel.readInt() != 0,
                position = parcel.readInt(),
                recommended = parcel.readInt() != 0,
                updated_at = parcel.readString(),
                icon_thumb = parcel.readString()!!,
                trivia = parcel.readString()!!,
                cover_thumb = parcel.readString()!!,
                cover_updated_at = parcel.readString(),
                subject_theme_key = parcel.readString()!!,
                isCompleted = parcel.readInt() != 0,
                subjectName = parcel.readString(),
                subjectCode = parcel.readString(),
                video_zip = parcel.readString()!!,
                mpd_file = parcel.readString()!!,
                drm_asset_id = parcel.readString()!!,
                free_video_url = parcel.readString(),
                closed_captions_url = parcel.readString(),
                show_interactive_quiz = parcel.readInt() != 0,
                chapter_name = parcel.readString(),
                chapter_id = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            return lesson
        }

        /**
         * Returns a null-filled array of the requested size for the framework to fill when it
         * unparcels arrays of lessons.
         */
        override fun newArray(size: Int): Array<UiLesson?> {
            return arrayOfNulls(size)
        }
    }


}
