package com.norbedor.checkout.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

/**
 * Payment charge data needed to kick off a successful checkout flow.
 *
 * @param id Transaction ID.
 * @param amount Charged amount.
 * @param accessCode the transaction access code received when the transaction is initialized. This can be found in the transaction initialization response
 * @param currency the currency to charge in
 * @param reference transaction reference
 */
@JsonClass(generateAdapter = true)
data class Transaction(
    val id: Int,
    val accessCode: String,
    val amount: Long,
    val currency: String,
    val email: String,
    val reference: String? = null
) : Parcelable {
    /**
     * Field order here must match createFromParcel exactly, and ChargeResult.Success relies on the
     * same layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(accessCode)
        parcel.writeLong(amount)
        parcel.writeString(currency)
        parcel.writeString(email)
        // writeString accepts null, so a null reference round-trips as null.
        parcel.writeString(reference)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel): Transaction {
            val id = parcel.readInt()
            val accessCode = parcel.readString()
            val amount = parcel.readLong()
            val currency = parcel.readString()
            val email = parcel.readString()
            val reference = parcel.readString()

            // A null read for accessCode, currency or email throws NullPointerException here; only
            // reference may be null.
            return Transaction(id, accessCode!!, amount, currency!!, email!!, reference)
        }

        override fun newArray(size: Int): Array<Transaction?> {
            return arrayOfNulls(size)
        }
    }
}
