/*
 * Holds one mobile money transaction and flattens it into an Android Parcel so it can pass between
 * components. writeToParcel writes the eight fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order. The two lists must stay in step, so
 * adding or reordering a field means changing both.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class MobileMoneyTransactionDetails(
    val id: Long,
    val reference: String,
    val status: String,
    val payment_mode: String,
    val amount: String,
    val currency: String,
    val subscription_id: Long,
    val learner_id: Long,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(reference)
        parcel.writeString(status)
        parcel.writeString(payment_mode)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeLong(subscription_id)
        parcel.writeLong(learner_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MobileMoneyTransactionDetails> {
        override fun createFromParcel(parcel: Parcel): MobileMoneyTransactionDetails {
            // The reads follow the write order exactly. Each readString is followed by !!, so a
            // null string at that position throws instead of building the object.
            return MobileMoneyTransactionDetails(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<MobileMoneyTransactionDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileMoneyTransactionDetails> = Creator()
    }
}
