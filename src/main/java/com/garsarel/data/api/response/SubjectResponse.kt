/*
 * Models a subject returned by the API, with its chapters and icon, plus status, message and
 * description fields that override BaseData. It is Parcelable: writeToParcel and the Parcel
 * constructor walk the same field sequence. The chapter list is encoded as a presence flag, then a
 * count, then each chapter's own parcel data.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class SubjectResponse(
    val id: Long,
    val name: String?,
    val content_code: String?,
    val enabled_for_chat: String?,
    val position: Int,
    var chapters: List<ChapterResponse>? = null,
    var icon: String? = null,
    val updated_at: String?,
    override val status: String?,
    override val message: String?,
    override val description: String?
): BaseData(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        // presence flag, then the item count and the items themselves
        if (parcel.readInt() == 0) null else {
            // Example: a list of two chapters was written as 1, 2 and then each chapter's fields.
            // This line reads the 2, and ChapterResponse's creator then runs twice, so it must
            // consume exactly what ChapterResponse.writeToParcel produced.
            val size = parcel.readInt()
            val list = ArrayList<ChapterResponse>(size)
            repeat(size) {
                list.add(ChapterResponse.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(content_code)
        parcel.writeString(enabled_for_chat)
        parcel.writeInt(position)
        // An empty list writes 1 then 0 and comes back as an empty list, while null writes only 0
        // and comes back as null.
        if (chapters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapters!!.size)
            for (currentObj in chapters!!) {
                currentObj.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(icon)
        parcel.writeString(updated_at)
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectResponse> {
        override fun createFromParcel(parcel: Parcel): SubjectResponse {
            return SubjectResponse(parcel)
        }

        override fun newArray(size: Int): Array<SubjectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
