/*
 * A transfer result that fills TransferResponse's fields and adds an optional instalment plan, and
 * it can move through an Android Parcel. writeToParcel writes the fields in declaration order,
 * then an int presence flag, then the instalment if there is one. The parcel constructor reads
 * them back in that same order, so any field that is added or moved must change both.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class OkraTransactionResponse(
    override val id: Long,
    override val reference: String,
    override val email: String,
    override val payment_mode: String,
    override val amount: Long,
    override val currency: String,
    override val payment_gateway: String,
    override val subscription_id: Long,
    override val learner_id: Long,
    override val agent_id: String?,
    val instalment: OkraInstalment?,
): TransferResponse(), Parcelable {
    /**
     * Every string except agent_id is non-null asserted. A flag of 0 gives a null instalment, and
     * any other value means a nested OkraInstalment follows; for example, a flag of 1 is followed
     * by that instalment's six fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OkraInstalment.createFromParcel(parcel)
    ) {
    }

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
        // agent_id may be null; Parcel.writeString records a null, and the constructor's
        // readString returns null for it.
        parcel.writeString(agent_id)
        // Presence flag precedes the optional instalment
        if (instalment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            instalment.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OkraTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): OkraTransactionResponse {
            return OkraTransactionResponse(parcel)
        }

        override fun newArray(size: Int): Array<OkraTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }

}
