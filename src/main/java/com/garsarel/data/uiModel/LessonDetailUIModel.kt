/*
 * Lesson details for one quest lesson, made Parcelable by hand. writeToParcel writes the eleven
 * properties in constructor order, and CREATOR.createFromParcel reads them back in that same
 * order. Any change to the constructor needs the same change in both methods. Otherwise the values
 * shift into the wrong fields.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable

/**
 * questId is the only property without override, so it belongs to this class rather than to
 * BaseLesson.
 */
data class LessonDetailUIModel(
    val questId : Int,
    override val lessonId: Int,
    override val lessonName: String,
    override val videoLessonUrl: String,
    override val videoCaptionUrl: String,
    override val lessonPosition: Int,
    override val videoCoverThumbnail: String,
    override val lessonDescription: String,
    override val downloadedFilePath: String? = null,
    override val encryptionFilePath: String? = null,
    override val isLessonEncrypted: Boolean = false,
    ) : BaseLesson(),Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questId)
        parcel.writeInt(lessonId)
        parcel.writeString(lessonName)
        parcel.writeString(videoLessonUrl)
        parcel.writeString(videoCaptionUrl)
        parcel.writeInt(lessonPosition)
        parcel.writeString(videoCoverThumbnail)
        parcel.writeString(lessonDescription)
        parcel.writeString(downloadedFilePath)
        parcel.writeString(encryptionFilePath)
        // The Boolean goes out as 1 or 0 and is read back as true for any nonzero int.
        parcel.writeInt(if (isLessonEncrypted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<LessonDetailUIModel> {
        override fun createFromParcel(parcel: Parcel): LessonDetailUIModel {
            // The !! on the four required strings throws if a null arrives there, while both file
            // paths may come back null.
            return LessonDetailUIModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LessonDetailUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
