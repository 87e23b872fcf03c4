/*
 * Models a video lesson for the UI and lets it pass through an Android Parcel. It overrides
 * BaseLesson's members and adds questId and a mutable viewingProgress. writeToParcel and
 * Creator.createFromParcel must use the same field order and types, or every later read is
 * shifted.
 */
package com.garsarel.data.uiModel

import android.os.Parcel
import android.os.Parcelable

data class VideoLessonUIModel(
    val questId: Int,
    override val lessonId: Int,
    var viewingProgress: Long = 0,
    override val lessonName: String,
    override val videoLessonUrl: String,
    override val videoCaptionUrl: String,
    override val lessonPosition: Int,
    override val videoCoverThumbnail : String,
    override val lessonDescription: String,
    override val downloadedFilePath: String? = null,
    override val encryptionFilePath: String? = null,
    override val isLessonEncrypted: Boolean = false
) : BaseLesson(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questId)
        parcel.writeInt(lessonId)
        parcel.writeLong(viewingProgress)
        parcel.writeString(lessonName)
        parcel.writeString(videoLessonUrl)
        parcel.writeString(videoCaptionUrl)
        parcel.writeInt(lessonPosition)
        parcel.writeString(videoCoverThumbnail)
        parcel.writeString(lessonDescription)
        parcel.writeString(downloadedFilePath)
        parcel.writeString(encryptionFilePath)
        // The flag is stored as an Int, 1 for true and 0 for false. createFromParcel reads it back
        // as true for any nonzero value.
        parcel.writeInt(if (isLessonEncrypted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoLessonUIModel> {
        /**
         * The four required strings are forced non-null with !!, so a null there throws. The two
         * file paths are read as nullable.
         */
        override fun createFromParcel(parcel: Parcel): VideoLessonUIModel {
            return VideoLessonUIModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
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

        override fun newArray(size: Int): Array<VideoLessonUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoLessonUIModel> = Creator()
    }
}
