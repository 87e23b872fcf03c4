/*
 * Pairs the status, message and description overrides with optional chat data, and parcels them
 * with an int flag that marks whether chat data follows.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class StartChatResponse(
    override val status: String?,
    override val message: String?,
    override val description: String?,
    val data: ChatData?
) : BaseData(), Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<StartChatResponse> = object : Parcelable.Creator<StartChatResponse> {
            override fun createFromParcel(parcel: Parcel): StartChatResponse {
                return StartChatResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcelableCreator<ChatData>().createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<StartChatResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(status)
            writeString(message)
            writeString(description)
            writeInt(if (data == null) 0 else 1)
            // When data is null this writes nothing, so only the 0 flag is written and the reader
            // stops there.
            data?.writeToParcel(this, flags)
        }

    }
}
