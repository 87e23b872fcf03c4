/*
 * Describes a learner's mobile money transfer setup, including a list of linked accounts, and
 * parcels it for passing between Android components. writeToParcel emits the scalar fields, then
 * the account list, then the timestamps and reference. createFromParcel consumes the stream in
 * exactly that sequence. Nested accounts are written through
 * MobileMoneyTransferAccount.writeToParcel and read through its CREATOR, so their layout is
 * defined there.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class MobileMoneyTransferDetails(
    val learner_id: Long,
    val email: String,
    val dialing_code: String,
    val mobile: String,
    val account_name: String,
    val account_number: String,
    val provider: String,
    val details: List<MobileMoneyTransferAccount>,
    val created_at: String,
    val updated_at: String,
    val reference: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(learner_id)
        parcel.writeString(email)
        parcel.writeString(dialing_code)
        parcel.writeString(mobile)
        parcel.writeString(account_name)
        parcel.writeString(account_number)
        parcel.writeString(provider)
        // The list is written as its size followed by each account's own fields
        parcel.writeInt(details.size)
        for (account in details) {
            account.writeToParcel(parcel, flags)
        }
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MobileMoneyTransferDetails> {
        override fun createFromParcel(parcel: Parcel): MobileMoneyTransferDetails {
            val learnerId = parcel.readLong()
            val email = parcel.readString()!!
            val dialingCode = parcel.readString()!!
            val mobile = parcel.readString()!!
            val accountName = parcel.readString()!!
            val accountNumber = parcel.readString()!!
            val provider = parcel.readString()!!
            // The count written before the accounts says how many nested records follow. An empty
            // list writes 0, and the loop then reads none.
            val count = parcel.readInt()
            // The list is presized to the count, so three accounts allocate capacity 3 up front.
            val details = ArrayList<MobileMoneyTransferAccount>(count)
            for (i in 0 until count) {
                details.add(MobileMoneyTransferAccount.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates arguments left to right, so the three trailing reads run after the
            // loop has consumed every account. They take created_at, updated_at and reference in
            // that order.
            return MobileMoneyTransferDetails(
                learnerId,
                email,
                dialingCode,
                mobile,
                accountName,
                accountNumber,
                provider,
                details,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MobileMoneyTransferDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileMoneyTransferDetails> = Creator()
    }
}
