/*
 * Holds one subscription record from an API response and lets Android pass it between components
 * as a Parcelable. writeToParcel writes every field in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so both must change together
 * whenever a field is added, removed or reordered. Nullable grade_id and sd_cards are preceded by
 * an int flag, and nested SdCard and Transaction items are written by their own writeToParcel and
 * read through parcelableCreator.
 */
package com.garsarel.data.api.response

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class Subscription(
    val id: Long,
    val plan_id: Long,
    val plan_name: String?,
    val grade_group_id: Long,
    val grade_id: Long?,
    val learner_id: Long,
    val preferred_delivery_day: String?,
    val deliver_to_fullname: String?,
    val deliver_to_phone: String?,
    val delivery_instruction: String?,
    val shipping_fee: Double,
    val taxes: Double,
    val total: Double,
    val currency: String,
    val start_at: String,
    val end_at: String,
    val duration_in_days: Long,
    val amount_usd: Double,
    val amount_ngn: Double,
    val activated_at: String?,
    val sd_card_number: String?,
    val free_subscription: Boolean,
    val expired: Boolean,
    val status: String?,
    val streaming_only: Boolean = true,
    val sd_cards: List<SdCard>?,
    val transactions: List<Transaction>,
    val token: String,
    val auto_renew: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription> = Creator()
    }

    class Creator : Parcelable.Creator<Subscription> {
        /**
         * Each argument reads exactly one value in sequence, so positions here must match the
         * writes in writeToParcel one for one.
         */
        override fun createFromParcel(source: Parcel) = Subscription(
            source.readLong(),
            source.readLong(),
            source.readString(),
            source.readLong(),
            source.readInt().let { if (it == 0) null else source.readLong() },
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readDouble(),
            source.readDouble(),
            source.readDouble(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readLong(),
            source.readDouble(),
            source.readDouble(),
            source.readString(),
            source.readString(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readString(),
            source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt().let { size ->
                ArrayList<SdCard>(size).apply {
                    for (i in 0 until size) {
                        add(parcelableCreator<SdCard>().createFromParcel(source))
                    }
                }
            },
            source.readInt().let { size ->
                ArrayList<Transaction>(size).apply {
                    for (i in 0 until size) {
                        add(parcelableCreator<Transaction>().createFromParcel(source))
                    }
                }
            },
            source.readString()!!,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<Subscription?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeLong(plan_id)
        writeString(plan_name)
        writeLong(grade_group_id)
        if (grade_id == null)
            writeInt(0)
        else {
            writeInt(1)
            writeLong(grade_id)
        }
        writeLong(learner_id)
        writeString(preferred_delivery_day)
        writeString(deliver_to_fullname)
        writeString(deliver_to_phone)
        writeString(delivery_instruction)
        writeDouble(shipping_fee)
        writeDouble(taxes)
        writeDouble(total)
        writeString(currency)
        writeString(start_at)
        writeString(end_at)
        writeLong(duration_in_days)
        writeDouble(amount_usd)
        writeDouble(amount_ngn)
        writeString(activated_at)
        writeString(sd_card_number)
        writeInt(if (free_subscription) 1 else 0)
        writeInt(if (expired) 1 else 0)
        writeString(status)
        // The default of true for streaming_only applies only to Kotlin constructor calls, while
        // the parcel always carries the value that was written.
        writeInt(if (streaming_only) 1 else 0)
        if (sd_cards == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(sd_cards.size)
            sd_cards.forEach { it.writeToParcel(dest, flags) }
        }
        writeInt(transactions.size)
        transactions.forEach { it.writeToParcel(dest, flags) }
        writeString(token)
        writeInt(if (auto_renew) 1 else 0)
        Unit
    }
}
