/*
 * Holds one plan's prices in several currencies along with its dates, instalments and display
 * data, and lets it travel between Android components as a Parcelable. getAmount chooses a price
 * from a country id. It reads the first instalment's upfront amounts when any instalments exist,
 * and the plan's own amount fields otherwise. writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order and encoding. CREATOR hands the Creator to the
 * Android framework.
 */
package com.garsarel.data.api.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.garsarel.util.extensions.isBritainCode
import com.garsarel.util.extensions.isGhanaCode
import com.garsarel.util.extensions.isKenyaCode
import com.garsarel.util.extensions.isNigeriaCode
import com.garsarel.util.extensions.isSierraLeoneCode
import com.garsarel.util.extensions.isSouthAfricaCode
import com.garsarel.util.extensions.isUgandaCode

/**
 * The var amount and end_date fields can be changed after construction, so copies made with copy()
 * share nothing mutable but these primitives and strings.
 */
data class Plan(
    val id: Long,
    val plan_id: Long,
    val code: String,
    val type: String,
    val display_name: String,
    val duration_in_days: Int,
    val start_date: String,
    var end_date: String,
    val amount_usd: Double,
    val amount_ngn: Double,
    var amount_ghs: Double,
    var amount_lrd: Double,
    var amount_sll: Double,
    var amount_gmd: Double,
    var amount_gbp: Double,
    var amount_kes: Double,
    var amount_ugx: Double,
    var amount_zar: Double,
    val country_id: Long,
    val discount_saved: String?,
    val grade_group_id: Long,
    val streaming_only_amount_ngn: Double,
    val streaming_only_amount_usd: Double,
    var streaming_only_amount_ghs: Double,
    val original_amount_ngn: Double,
    val original_amount_ghs: Double,
    val original_amount_usd: Double,
    val discount_renewal_amount_ngn: Double,
    val discount_renewal_amount_ghs: Double,
    val discount_renewal_amount_usd: Double,
    val instalments: List<Instalment> = listOf(),
    val info: List<String> = listOf(),
    val strike_through_price: Double?,
    val google_pay_product_id: String?,
    val should_display: Boolean
) : Parcelable {

    /**
     * Checks the country helpers in a fixed order and returns on the first match. Any id that
     * matches none of them falls back to the USD amount, so a Ghana id returns amount_ghs while an
     * unmatched id returns amount_usd.
     */
    fun getAmount(streamingOnly: Boolean = false, countryId: Long): Double {
        if (instalments.isNotEmpty()) {
            return if (countryId.isGhanaCode())
                // Only instalments[0] is read. streamingOnly has an effect only in this Ghana
                // branch, where it chooses between the streaming-only and the full upfront amount.
                if (streamingOnly) instalments[0].upfront_amounts.streaming_only_amount_ghs
                else instalments[0].upfront_amounts.amount_ghs
            else if (countryId.isNigeriaCode())
                // Outside Ghana, the instalment branch returns the streaming-only upfront amount
                // whatever streamingOnly is.
                instalments[0].upfront_amounts.streaming_only_amount_ngn
            else if (countryId.isSierraLeoneCode())
                instalments[0].upfront_amounts.streaming_only_amount_sll
            else if (countryId.isKenyaCode())
                instalments[0].upfront_amounts.streaming_only_amount_kes
            else if (countryId.isBritainCode())
                instalments[0].upfront_amounts.streaming_only_amount_gbp
            else if (countryId.isUgandaCode())
                instalments[0].upfront_amounts.streaming_only_amount_ugx
            else if (countryId.isSouthAfricaCode())
                instalments[0].upfront_amounts.streaming_only_amount_zar
            else
                instalments[0].upfront_amounts.streaming_only_amount_usd

        } else {
            // With no instalments, streamingOnly is ignored and the plan's own per-currency amount
            // is returned.
            return if (countryId.isGhanaCode()) amount_ghs
            else if (countryId.isNigeriaCode()) amount_ngn
            else if (countryId.isSierraLeoneCode()) amount_sll
            else if (countryId.isKenyaCode()) amount_kes
            else if (countryId.isBritainCode()) amount_gbp
            else if (countryId.isUgandaCode()) amount_ugx
            else if (countryId.isSouthAfricaCode()) amount_zar
            else amount_usd
        }

    }

    /**
     * Each write here pairs with the constructor argument in the same position in Creator, so
     * adding or reordering a field means changing both places. writeString accepts null, which
     * carries discount_saved and google_pay_product_id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(plan_id)
        parcel.writeString(code)
        parcel.writeString(type)
        parcel.writeString(display_name)
        parcel.writeInt(duration_in_days)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        parcel.writeDouble(amount_usd)
        parcel.writeDouble(amount_ngn)
        parcel.writeDouble(amount_ghs)
        parcel.writeDouble(amount_lrd)
        parcel.writeDouble(amount_sll)
        parcel.writeDouble(amount_gmd)
        parcel.writeDouble(amount_gbp)
        parcel.writeDouble(amount_kes)
        parcel.writeDouble(amount_ugx)
        parcel.writeDouble(amount_zar)
        parcel.writeLong(country_id)
        parcel.writeString(discount_saved)
        parcel.writeLong(grade_group_id)
        parcel.writeDouble(streaming_only_amount_ngn)
        parcel.writeDouble(streaming_only_amount_usd)
        parcel.writeDouble(streaming_only_amount_ghs)
        parcel.writeDouble(original_amount_ngn)
        parcel.writeDouble(original_amount_ghs)
        parcel.writeDouble(original_amount_usd)
        parcel.writeDouble(discount_renewal_amount_ngn)
        parcel.writeDouble(discount_renewal_amount_ghs)
        parcel.writeDouble(discount_renewal_amount_usd)
        // Size first, then each instalment without a presence marker
        parcel.writeInt(instalments.size)
        // Creator rebuilds this list with List(size) and parcelableCreator<Instalment>(), so Instalment's read
        // and write must stay symmetric.
        for (instalment in instalments) {
            instalment.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(info)
        // A nullable Double has no direct parcel encoding, so an int flag comes first: 0 means
        // null, and 1 is followed by the value. Creator reads the double only when the flag is
        // nonzero.
        if (strike_through_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(strike_through_price)
        }
        parcel.writeString(google_pay_product_id)
        // The Boolean is stored as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (should_display) 1 else 0)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Plan> {
        /**
         * Reads the values in the same sequence they were written. The !! on the non-null strings
         * and on the info list holds because writeToParcel only ever writes non-null values for
         * those fields.
         */
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                List(parcel.readInt()) { parcelableCreator<Instalment>().createFromParcel(parcel) },
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plan> = Creator()
    }
}
