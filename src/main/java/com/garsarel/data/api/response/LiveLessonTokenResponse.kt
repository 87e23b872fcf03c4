/*
 * Holds a live-lesson token response, with the message, status and description overridden from
 * BaseData plus a token and an optional subscribe flag, and flattens it into a Parcel.
 * createFromParcel must read exactly the sequence that writeToParcel writes: three nullable
 * strings, the token, a presence int and then, only when present, the flag.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveLessonTokenResponse(
    override val message: String?,
    override val status: String?,
    override val description: String?,
    val token: String,
    @SerializedName("should_subscribe") val shouldSubscribe: Boolean?,
) : BaseData(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(message)
        out.writeString(status)
        out.writeString(description)
        // The reader asserts this string with !!, so a null at this position makes
        // createFromParcel throw.
        out.writeString(token)
        // Nullable value: presence flag first, then the value itself
        if (shouldSubscribe == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (shouldSubscribe) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveLessonTokenResponse> {
        override fun createFromParcel(parcel: Parcel): LiveLessonTokenResponse =
            LiveLessonTokenResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                shouldSubscribe =
                    if (parcel.readInt() == 0) {
                        // A presence int of 0 means the flag was null, and no second int was
                        // written, so none is read.
                        null
                    } else {
                        // Otherwise the next int is the flag itself: a written 1 then 0 reads back
                        // as false.
                        parcel.readInt() != 0
                    },
            )

        override fun newArray(size: Int): Array<LiveLessonTokenResponse?> = arrayOfNulls(size)
    }
}
