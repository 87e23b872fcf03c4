/*
 * Holds the outcome of a charge as one of three parcelable cases: a completed transaction, a
 * failure with its throwable, or a cancellation. Each case writes only its own payload, with no
 * leading marker for the case. So a parcel must be read back with the CREATOR of the same case
 * that wrote it.
 */
package com.norbedor.checkout.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the result of this charge operation.
 */
sealed class ChargeResult : Parcelable {
    internal data class Success(val transaction: Transaction) : ChargeResult() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the transaction's fields inline, so createFromParcel reads them back in the
            // same order through Transaction.CREATOR.
            transaction.writeToParcel(parcel, 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                return Success(Transaction.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

    internal data class Error(val exception: Throwable) : ChargeResult() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(exception)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                // Reads back the throwable stored by writeSerializable and casts it, so a parcel
                // written by another case cannot be read here.
                return Error(parcel.readSerializable() as Throwable)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }

    internal object Cancelled : ChargeResult() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(parcel: Parcel): Cancelled? {
                // Any non-zero marker, such as the 1 written above, yields the singleton, and a 0
                // yields null.
                return if (parcel.readInt() != 0) Cancelled else null
            }

            override fun newArray(size: Int): Array<Cancelled?> = arrayOfNulls(size)
        }
    }
}
