/*
 * Wraps the status, message and description overrides together with a required payment link, and
 * parcels them as three nullable strings followed by the link's own parcel data.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class SendPaymentLinkResponse(
    override val status: String?,
    override val message: String?,
    override val description: String?,
    val payment_link: PaymentLink,
) : BaseData(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendPaymentLinkResponse> = object : Parcelable.Creator<SendPaymentLinkResponse> {
            override fun createFromParcel(parcel: Parcel): SendPaymentLinkResponse {
                return SendPaymentLinkResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    PaymentLink.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<SendPaymentLinkResponse?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        parcel.writeString(description)
        // Writes the link inline with the same flags, matching the creator's direct read.
        payment_link.writeToParcel(parcel, flags)
    }
}
