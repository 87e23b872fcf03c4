/*
 * Turns an API Plan into a parcelable plan ready for display, with a per-country original price, a
 * currency string resource, an amount background drawable, and a product name and term label
 * chosen by whether the plan is streaming only. The two secondary constructors do the converting:
 * one takes the streaming flag and the other fixes it to true. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable Long or Double
 * is preceded by an int presence marker.
 */
package com.garsarel.data.db

import android.os.Parcel
import android.os.Parcelable
import com.garsarel.R
import com.garsarel.data.api.response.Plan
import com.garsarel.util.extensions.isBritainCode
import com.garsarel.util.extensions.isGhanaCode
import com.garsarel.util.extensions.isKenyaCode
import com.garsarel.util.extensions.isNigeriaCode
import com.garsarel.util.extensions.isSierraLeoneCode
import com.garsarel.util.extensions.isSouthAfricaCode
import com.garsarel.util.extensions.isUgandaCode

data class GarsaRelPlans(
    val planId: Long,
    val id: Long,
    val code: String,
    val displayName: String,
    val nameToShow: Int,
    val termType: Int,
    val durationInDays: Int,
    val startDate: String,
    var endDate: String,
    val chargeAmount: Double,
    val originalAmount: Double,
    val discountSaved: String?,
    val streamingOnly: Boolean,
    val currencyResId: Int,
    val bgAmountResId: Int,
    val gradeGroupId: Long,
    val instalmentId: Long?,
    val countryId: Long,
    val info: List<String>,
    val strikeThroughPrice: Double?,
    val googlePayProductId: String?
) : Parcelable {

    /**
     * These are body properties, so they are not part of equals, copy or the parcel. After
     * unparcelling they are worked out again from the restored code.
     */
    val isBundlePlan = code == "biennial"
    val isBestValue = code == "yearly"

    /**
     * chargeAmount comes from plan.getAmount, while originalAmount is chosen here by country. Only
     * the first instalment's id is kept, and an empty instalments list gives null.
     */
    constructor(
        plan: Plan,
        streamingOnly: Boolean,
        countryId: Long
    ) : this(
            plan.plan_id,
            plan.id,
            plan.code,
            plan.display_name,
            if (streamingOnly) R.string.garsarel else R.string.garsarel_plus,
            if (streamingOnly) R.string.streaming_only else R.string.streaming_dongle,
            plan.duration_in_days,
            plan.start_date,
            plan.end_date,
            plan.getAmount(streamingOnly, countryId),
            when {
                // The when checks run in order and the first match wins. A countryId matching no
                // country falls back to the USD amount.
                countryId.isGhanaCode() -> plan.amount_ghs
                countryId.isNigeriaCode() -> plan.amount_ngn
                countryId.isSierraLeoneCode() -> plan.amount_sll
                countryId.isKenyaCode() -> plan.amount_kes
                countryId.isBritainCode() -> plan.amount_gbp
                countryId.isUgandaCode() -> plan.amount_ugx
                countryId.isSouthAfricaCode() -> plan.amount_zar
                else -> plan.amount_usd
            },
            plan.discount_saved,
            streamingOnly,
            when {
                // Each branch maps to the same country as the amount table above, so price and
                // currency symbol stay paired. The else branch gives the dollar resource.
                countryId.isNigeriaCode() -> R.string.naira_amount
                countryId.isGhanaCode() -> R.string.cedi_amount
                countryId.isSierraLeoneCode() -> R.string.leone_amount
                countryId.isKenyaCode() -> R.string.kenyan_shilling_amount
                countryId.isBritainCode() -> R.string.pounds_amount
                countryId.isUgandaCode() -> R.string.ugandan_shilling_amount
                countryId.isSouthAfricaCode() -> R.string.rand_amount
                else -> R.string.dollar_amount
            },
            when {
                // Only Nigeria and Ghana get bg_plan_amount. Every other country, including
                // Britain and Kenya, gets the USD-styled background.
                countryId.isNigeriaCode() || countryId.isGhanaCode() -> R.drawable.bg_plan_amount
                else -> R.drawable.bg_plan_amount_usd
            },
            plan.grade_group_id,
            if (plan.instalments.isEmpty()) null else plan.instalments[0].id,
            countryId,
            plan.info,
            plan.strike_through_price,
            plan.google_pay_product_id
    )

    /**
     * This matches the first constructor with streamingOnly fixed to true, so it always uses the
     * streaming-only name and term resources. getAmount receives only countryId by name, so its
     * other parameters take their defaults.
     */
    constructor(
        plan: Plan,
        countryId: Long
    ) : this(
        plan.plan_id,
        plan.id,
        plan.code,
        plan.display_name,
        R.string.garsarel,
        R.string.streaming_only,
        plan.duration_in_days,
        plan.start_date,
        plan.end_date,
        plan.getAmount(countryId = countryId),
        when {
            countryId.isGhanaCode() -> plan.amount_ghs
            countryId.isNigeriaCode() -> plan.amount_ngn
            countryId.isSierraLeoneCode() -> plan.amount_sll
            countryId.isKenyaCode() -> plan.amount_kes
            countryId.isBritainCode() -> plan.amount_gbp
            countryId.isUgandaCode() -> plan.amount_ugx
            countryId.isSouthAfricaCode() -> plan.amount_zar
            else -> plan.amount_usd
        },
        plan.discount_saved,
        streamingOnly = true,
        when {
            countryId.isNigeriaCode() -> R.string.naira_amount
            countryId.isGhanaCode() -> R.string.cedi_amount
            countryId.isSierraLeoneCode() -> R.string.leone_amount
            countryId.isKenyaCode() -> R.string.kenyan_shilling_amount
            countryId.isBritainCode() -> R.string.pounds_amount
            countryId.isUgandaCode() -> R.string.ugandan_shilling_amount
            countryId.isSouthAfricaCode() -> R.string.rand_amount
            else -> R.string.dollar_amount
        },
        when {
            countryId.isNigeriaCode() || countryId.isGhanaCode() -> R.drawable.bg_plan_amount
            else -> R.drawable.bg_plan_amount_usd
        },
        plan.grade_group_id,
        if (plan.instalments.isEmpty()) null else plan.instalments[0].id,
        countryId,
        plan.info,
        plan.strike_through_price,
        plan.google_pay_product_id
    )

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GarsaRelPlans> {
            // The reads mirror writeToParcel exactly. The !! on code, displayName, startDate and
            // endDate throws if a null string was written for them. discountSaved and
            // googlePayProductId may come back null.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                GarsaRelPlans(
                    readLong(), readLong(), readString()!!, readString()!!, readInt(), readInt(), readInt(),
                    readString()!!, readString()!!, readDouble(), readDouble(), readString(), readInt() != 0,
                    readInt(), readInt(), readLong(), if (readInt() == 0) null else readLong(),
                    readLong(), createStringArrayList()!!, if (readInt() != 0) readDouble() else null, readString()
                )
            }

            // The array starts with all entries null, and the framework fills it.
            override fun newArray(size: Int): Array<GarsaRelPlans?> = arrayOfNulls(size)
        }
    }

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(planId)
            writeLong(id)
            writeString(code)
            writeString(displayName)
            writeInt(nameToShow)
            writeInt(termType)
            writeInt(durationInDays)
            writeString(startDate)
            writeString(endDate)
            writeDouble(chargeAmount)
            writeDouble(originalAmount)
            writeString(discountSaved)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (streamingOnly) 1 else 0)
            writeInt(currencyResId)
            writeInt(bgAmountResId)
            writeLong(gradeGroupId)
            // An id of 42 writes 1 and then 42, while null writes only 0. The reader checks the
            // marker before calling readLong.
            if (instalmentId == null) writeInt(0) else {
                writeInt(1)
                writeLong(instalmentId)
            }
            writeLong(countryId)
            // This pairs with createStringArrayList on read, so info comes back as an ArrayList.
            writeStringList(info)
            // This uses the same presence-marker pattern as instalmentId, so a null
            // strikeThroughPrice writes just 0.
            if (strikeThroughPrice == null) writeInt(0) else {
                writeInt(1)
                writeDouble(strikeThroughPrice)
            }
            // This is the last field in the parcel and is nullable, so it is read back with a
            // plain readString.
            writeString(googlePayProductId)
        }
    }
}
