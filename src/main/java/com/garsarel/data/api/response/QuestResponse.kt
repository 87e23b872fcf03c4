/*
 * Holds one quest's details plus BaseData's status fields, and lets Android pass it between
 * components as a Parcelable; writeToParcel and createFromParcel must handle the fields in the
 * same order.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class QuestResponse(
    val id: Long,
    val name: String?,
    val content_code: String?,
    val position: Int,
    var recommend: Boolean,
    val icon_thumb: String,
    val no_of_lessons: Int,
    override val status: String?,
    override val message: String?,
    override val description: String?,
) :
    BaseData(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(content_code)
        parcel.writeInt(position)
        // recommend is stored as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (recommend) 1 else 0)
        parcel.writeString(icon_thumb)
        parcel.writeInt(no_of_lessons)
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestResponse> {
        override fun createFromParcel(parcel: Parcel): QuestResponse {
            // Reads values in exactly the order writeToParcel wrote them; icon_thumb uses !!,
            // which matches its non-null declaration and throws if the parcel holds null.
            return QuestResponse(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<QuestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
