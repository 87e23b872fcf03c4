/*
 * Carries one payment transaction record with the TransferResponse property set and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens the ten properties in
 * constructor order, and CREATOR rebuilds an instance by reading them back in that same order, so
 * the two sequences must always change together.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class TransactionResponse(
    override val id: Long,
    override val reference: String,
    override val email: String,
    override val payment_mode: String,
    override val amount: Long,
    override val currency: String,
    override val payment_gateway: String,
    override val subscription_id: Long,
    override val learner_id: Long,
    override val agent_id: String?
) : TransferResponse(), Parcelable {



    /**
     * The write order is the format: three longs and seven strings interleaved exactly as the
     * constructor lists them, and writeString accepts a null agent_id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(reference)
        parcel.writeString(email)
        parcel.writeString(payment_mode)
        parcel.writeLong(amount)
        parcel.writeString(currency)
        parcel.writeString(payment_gateway)
        parcel.writeLong(subscription_id)
        parcel.writeLong(learner_id)
        parcel.writeString(agent_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionResponse> {
            override fun createFromParcel(parcel: Parcel): TransactionResponse {
                // The reads mirror writeToParcel; each non-null assertion throws if that string
                // came back null, and only agent_id is allowed to stay null.
                return TransactionResponse(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TransactionResponse?> = arrayOfNulls(size)
        }
    }
}
