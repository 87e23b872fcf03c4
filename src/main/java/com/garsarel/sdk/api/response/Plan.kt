/*
 * Works out what a subscription plan costs for a given country, from the plan data the API
 * returns. The plan-level prices are held per currency in separate fields, with more per-currency
 * prices in each instalment's upfront amounts. getAmount picks the currency by testing the country
 * id against each country check in turn. If the plan has instalments, the price comes from the
 * first instalment's upfront amounts; otherwise it comes from the plan-level fields.
 */
package com.garsarel.sdk.api.response

import com.garsarel.util.extensions.isBritainCode
import com.garsarel.util.extensions.isGhanaCode
import com.garsarel.util.extensions.isKenyaCode
import com.garsarel.util.extensions.isNigeriaCode
import com.garsarel.util.extensions.isSierraLeoneCode
import com.garsarel.util.extensions.isSouthAfricaCode
import com.garsarel.util.extensions.isUgandaCode
import kotlinx.serialization.Serializable

/**
 * Property names are snake_case, so they match the JSON keys one to one; properties with defaults,
 * such as instalments, info and the nullable price fields, may be missing from the input.
 */
@Serializable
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
    val discount_saved: String? = null,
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
    val instalments: List<Instalment> = emptyList(),
    val info: List<String> = emptyList(),
    val strike_through_price: Double? = null,
    val google_pay_product_id: String? = null,
    val should_display: Boolean
) {
    /**
     * The when checks run in order and the first match wins, so a country id is priced in exactly
     * one currency, with USD as the fallback.
     */
    fun getAmount(streamingOnly: Boolean = false, countryId: Long): Double {
        // The isNotEmpty check keeps the instalments[0] reads below from going out of bounds;
        // later instalments are never read.
        return if (instalments.isNotEmpty()) {
            when {
                countryId.isGhanaCode() -> {
                    // Ghana is the only branch that reads streamingOnly; every other upfront
                    // branch returns the streaming-only amount whatever the flag says.
                    if (streamingOnly) instalments[0].upfront_amounts.streaming_only_amount_ghs else instalments[0].upfront_amounts.amount_ghs
                }

                countryId.isNigeriaCode() -> {
                    instalments[0].upfront_amounts.streaming_only_amount_ngn
                }

                countryId.isSierraLeoneCode() -> {
                    instalments[0].upfront_amounts.streaming_only_amount_sll
                }

                countryId.isKenyaCode() -> {
                    instalments[0].upfront_amounts.streaming_only_amount_kes
                }

                countryId.isBritainCode() -> {
                    instalments[0].upfront_amounts.streaming_only_amount_gbp
                }

                countryId.isUgandaCode() -> {
                    instalments[0].upfront_amounts.streaming_only_amount_ugx
                }

                countryId.isSouthAfricaCode() -> {
                    instalments[0].upfront_amounts.streaming_only_amount_zar
                }

                else -> {
                    // Any country id that matches none of the checks above ends up here.
                    instalments[0].upfront_amounts.streaming_only_amount_usd
                }
            }
        } else {
            // Plans without instalments use the plan-level prices, and streamingOnly is not read;
            // for example, a Kenya id returns amount_kes.
            when {
                countryId.isGhanaCode() -> {
                   amount_ghs
                }

                countryId.isNigeriaCode() -> {
                    amount_ngn
                }

                countryId.isSierraLeoneCode() -> {
                    amount_sll
                }

                countryId.isKenyaCode() -> {
                    amount_kes
                }

                countryId.isBritainCode() -> {
                    amount_gbp
                }

                countryId.isUgandaCode() -> {
                    amount_ugx
                }

                countryId.isSouthAfricaCode() -> {
                    amount_zar
                }

                else -> {
                    // Any country id that matches none of the checks above is priced in USD here
                    // as well.
                    amount_usd
                }
            }
        }
    }
}
