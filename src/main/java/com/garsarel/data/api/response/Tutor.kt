/*
 * Describes a tutor profile that kotlinx.serialization can decode and Android can parcel. The six
 * optional contact and background strings default to null when absent from the input.
 * writeToParcel and the CREATOR companion must keep the same field order.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Tutor(
    val id: Long,
    val firstname: String,
    val lastname: String,
    val email: String? = null,
    val mobile: String? = null,
    val bio: String? = null,
    val university: String? = null,
    val degree: String? = null,
    val expertise: String? = null,
    val avatar: String,
    val avatar_thumb: String
) : Parcelable {

    /**
     * Eleven values go out: the id as a long, then ten strings in constructor order; the optional
     * ones may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(bio)
        parcel.writeString(university)
        parcel.writeString(degree)
        parcel.writeString(expertise)
        parcel.writeString(avatar)
        parcel.writeString(avatar_thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins the two names with a single space, so "Jo" and "Li" give "Jo Li".
     */
    fun getFullName(): String =  "$firstname $lastname"

    /**
     * JvmName renames this getter because its default JVM name, getFullName, would clash with the
     * function above.
     */
    val fullName: String @JvmName("fullNameValue") get() = getFullName()

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcelable looks up.
     */
    companion object CREATOR : Parcelable.Creator<Tutor> {
        // The reads mirror writeToParcel; the id, both names and both avatar strings are asserted
        // non-null.
        override fun createFromParcel(parcel: Parcel): Tutor {
            return Tutor(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Tutor?> {
            return arrayOfNulls(size)
        }
    }
}
