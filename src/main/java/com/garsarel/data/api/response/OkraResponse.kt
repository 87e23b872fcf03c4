/*
 * Wraps one OkraTransactionResponse and parcels it by delegating, so its parcel layout is exactly
 * that of the inner transaction.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class OkraResponse(
    val okra_transaction: OkraTransactionResponse
): Parcelable {
    /**
     * Reads the transaction from the current parcel position, because writeToParcel writes no data
     * of its own before it.
     */
    constructor(parcel: Parcel) : this(
        OkraTransactionResponse.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        okra_transaction.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OkraResponse> {
        override fun createFromParcel(parcel: Parcel): OkraResponse {
            return OkraResponse(parcel)
        }

        override fun newArray(size: Int): Array<OkraResponse?> {
            return arrayOfNulls(size)
        }
    }

}
