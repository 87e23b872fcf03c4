/*
 * Describes a payment link for a learner's subscription, with contact details, the link, its uuid
 * and expiry, and carries it through an Android Parcel. Subscription and Learner are written after
 * the scalar fields by their own writeToParcel and read back with their CREATORs. This class's
 * parcel layout therefore depends on theirs.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class PaymentLink(
    val id: Long,
    val email: String?,
    val mobile: String?,
    val dialing_code: String?,
    val uuid: String,
    val link: String,
    val expires_at: String,
    val subscription: Subscription,
    val learner: Learner,
): Parcelable {
    /**
     * email, mobile and dialing_code may be null; uuid, link and expires_at are asserted non-null
     * and throw if the parcel holds a null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Subscription.CREATOR.createFromParcel(parcel),
        Learner.CREATOR.createFromParcel(parcel),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(dialing_code)
        parcel.writeString(uuid)
        parcel.writeString(link)
        parcel.writeString(expires_at)
        subscription.writeToParcel(parcel, flags)
        learner.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentLink> {
        override fun createFromParcel(parcel: Parcel): PaymentLink {
            return PaymentLink(parcel)
        }

        override fun newArray(size: Int): Array<PaymentLink?> {
            return arrayOfNulls(size)
        }
    }

}
