/*
 * Carries one lesson record across Android process or component boundaries through the Parcelable
 * protocol. writeToParcel flattens every field in declaration order, and the CREATOR's
 * createFromParcel reads them back in exactly that order, so the two must always be changed
 * together. Nested theme, question and country objects use their own Parcelable code. A nullable
 * theme and chapter id are each preceded by a presence flag, and each list is preceded by its
 * element count.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseLesson(
    val id: Long,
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
    var subject_theme: SubjectTheme?,
    val video_zip: String,
    val mpd_file: String,
    val drm_asset_id: String?,
    var questions: List<ResponseQuestion>,
    val tags: String?,
    val free_video_url: String,
    val countries: List<ResponseCountry>,
    val closed_captions_url: String?,
    val show_interactive_quiz: Boolean,
    val chapter_name: String?,
    val chapter_id: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseLesson> {
            override fun createFromParcel(parcel: Parcel): ResponseLesson {
                return ResponseLesson(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() != 0) SubjectTheme.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt().let { size -> List(size) { ResponseQuestion.CREATOR.createFromParcel(parcel) } },
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt().let { size -> List(size) { ResponseCountry.CREATOR.createFromParcel(parcel) } },
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<ResponseLesson?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns only the name, so string conversion of a lesson shows just that text.
     */
    override fun toString(): String {
        return name
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(content_code)
        parcel.writeInt(if (freebie) 1 else 0)
        parcel.writeInt(position)
        parcel.writeInt(if (recommended) 1 else 0)
        parcel.writeString(updated_at)
        parcel.writeString(icon_thumb)
        parcel.writeString(trivia)
        parcel.writeString(cover_thumb)
        parcel.writeString(cover_updated_at)
        if (subject_theme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because subject_theme is a var property, which Kotlin will not
            // smart-cast after the null check.
            subject_theme!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(video_zip)
        parcel.writeString(mpd_file)
        parcel.writeString(drm_asset_id)
        // createFromParcel reads this count to know how many questions come before tags.
        parcel.writeInt(questions.size)

        for (responseQuestion in questions) {
            responseQuestion.writeToParcel(parcel, flags)
        }

        parcel.writeString(tags)
        parcel.writeString(free_video_url)
        parcel.writeInt(countries.size)

        for (responseCountry in countries) {
            responseCountry.writeToParcel(parcel, flags)
        }

        parcel.writeString(closed_captions_url)
        parcel.writeInt(if (show_interactive_quiz) 1 else 0)
        parcel.writeString(chapter_name)
        if (chapter_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapter_id)
        }
    }
}
