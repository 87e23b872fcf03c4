/*
 * Builds a serializable plan model for display from an API Plan and a country id. It picks the
 * country's original price field, a currency string resource, a background drawable and name and
 * term labels. The first secondary constructor lets the caller choose streaming-only or dongle
 * labels. The second always builds a streaming-only plan. Both copy the plan's identifiers, dates,
 * info and first instalment id unchanged.
 */
package com.garsarel.sdk.db

import com.garsarel.R
import com.garsarel.sdk.api.response.Plan
import kotlinx.serialization.Serializable
import com.garsarel.util.extensions.isGhanaCode
import com.garsarel.util.extensions.isKenyaCode
import com.garsarel.util.extensions.isNigeriaCode
import com.garsarel.util.extensions.isSierraLeoneCode
import com.garsarel.util.extensions.isSouthAfricaCode
import com.garsarel.util.extensions.isUgandaCode
import com.garsarel.util.extensions.isBritainCode

/**
 * nameToShow, termType, currencyResId and bgAmountResId hold Android resource ids, not text.
 * endDate is the only var, so it can change after construction.
 */
@Serializable
data class GarsaRelPlans(
    val planId: Long, val id: Long, val code: String, val displayName: String,
    val nameToShow: Int, val termType: Int,
    val durationInDays: Int, val startDate: String, var endDate: String,
    val chargeAmount: Double, val originalAmount: Double,
    val discountSaved: String? = null, val streamingOnly: Boolean,
    val currencyResId: Int, val bgAmountResId: Int,
    val gradeGroupId: Long, val instalmentId: Long? = null, val countryId: Long,
    val info: List<String>,
    val strikeThroughPrice: Double? = null,
    val googlePayProductId: String? = null
) {

    // Derived from the plan code; kept out of equals/hashCode/copy
    val isBundlePlan : Boolean = code == "biennial"
    /**
     * Both flags use an exact, case-sensitive match, so "Yearly" gives false. One code can't equal
     * both strings, so at most one flag is true.
     */
    val isBestValue : Boolean = code == "yearly"

    /**
     * chargeAmount comes from plan.getAmount and originalAmount from the country's own amount
     * field, so the two can differ. instalmentId is null when the plan has no instalments;
     * otherwise it is the first instalment's id. Nigeria and Ghana get bg_plan_amount, and every
     * other country gets the USD background.
     */
    constructor(plan: Plan, streamingOnly: Boolean, countryId: Long) :
            this(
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
                    // The first matching branch wins. A country id that matches none of the seven
                    // checks falls through to amount_usd, and it also gets dollar_amount below.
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
                    // Keep this list aligned with the amount list above, so the shown price and
                    // its currency string refer to the same country.
                    countryId.isNigeriaCode() -> R.string.naira_amount
                    countryId.isGhanaCode() -> R.string.cedi_amount
                    countryId.isSierraLeoneCode() -> R.string.leone_amount
                    countryId.isKenyaCode() -> R.string.kenyan_shilling_amount
                    countryId.isBritainCode() -> R.string.pounds_amount
                    countryId.isUgandaCode() -> R.string.ugandan_shilling_amount
                    countryId.isSouthAfricaCode() -> R.string.rand_amount
                    else -> R.string.dollar_amount
                },
                if (!countryId.isNigeriaCode() && !countryId.isGhanaCode()) R.drawable.bg_plan_amount_usd else R.drawable.bg_plan_amount,
                plan.grade_group_id,
                if (plan.instalments.isEmpty()) null else plan.instalments[0].id,
                countryId,
                plan.info,
                plan.strike_through_price,
                plan.google_pay_product_id
            )

    /**
     * This constructor gives the same labels and streamingOnly=true that the first one gives for
     * streamingOnly=true. It calls getAmount with only countryId named, so any other parameter
     * takes Plan's default.
     */
    constructor(plan: Plan, countryId: Long) :
            this(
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
                    // Same country-to-field mapping as the first constructor. A country added or
                    // changed here must also change there, or the two constructors will price the
                    // same plan differently.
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
                true,
                when {
                    // Mirrors the first constructor's currency mapping. The drawable check below
                    // is the same rule with the condition inverted.
                    countryId.isNigeriaCode() -> R.string.naira_amount
                    countryId.isGhanaCode() -> R.string.cedi_amount
                    countryId.isSierraLeoneCode() -> R.string.leone_amount
                    countryId.isKenyaCode() -> R.string.kenyan_shilling_amount
                    countryId.isBritainCode() -> R.string.pounds_amount
                    countryId.isUgandaCode() -> R.string.ugandan_shilling_amount
                    countryId.isSouthAfricaCode() -> R.string.rand_amount
                    else -> R.string.dollar_amount
                },
                if (countryId.isNigeriaCode() || countryId.isGhanaCode()) R.drawable.bg_plan_amount else R.drawable.bg_plan_amount_usd,
                plan.grade_group_id,
                if (plan.instalments.isEmpty()) null else plan.instalments[0].id,
                countryId,
                plan.info,
                plan.strike_through_price,
                plan.google_pay_product_id
            )
}
