/*
 * Carries one mobile money account's name, number and provider, and parcels them as three strings.
 * Creator reads them back in write order, which lets MobileMoneyTransferDetails embed accounts
 * inline in its own parcel.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class MobileMoneyTransferAccount(
    val account_name: String,
    val account_number: String,
    val provider: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account_name)
        parcel.writeString(account_number)
        parcel.writeString(provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MobileMoneyTransferAccount> {
        override fun createFromParcel(parcel: Parcel): MobileMoneyTransferAccount {
            // The read order must match writeToParcel: name, then number, then provider.
            return MobileMoneyTransferAccount(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MobileMoneyTransferAccount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileMoneyTransferAccount> = Creator()
    }
}
