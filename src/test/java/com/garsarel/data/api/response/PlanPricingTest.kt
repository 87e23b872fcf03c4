/*
 * Checks how a plan picks the amount it charges from the country and its instalments, and how
 * GarsaRelPlans turns a plan into display values. Each currency is given a different amount, so an
 * asserted number shows which currency field was read. Instalment plans are checked with their
 * first instalment's amounts.
 */
package com.garsarel.data.api.response

import com.garsarel.R
import com.garsarel.data.db.GarsaRelPlans
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Country ids as the pricing code receives them; ELSEWHERE stands for any id outside the three
 * named countries, and the test shows that such an id is charged in USD.
 */
const val NIGERIA = 163L
const val GHANA = 86L
const val KENYA = 119L
const val ELSEWHERE = 1L

/** A plan whose amounts tell their currency apart: usd 1, ngn 2, ghs 3, kes 8. */
fun plan(instalments: List<Instalment> = emptyList(), code: String = "yearly", strike: Double? = null) = Plan(
    id = 11, plan_id = 12, code = code, type = "t", display_name = "Yearly", duration_in_days = 365,
    start_date = "2024-01-01", end_date = "2025-01-01", amount_usd = 1.0, amount_ngn = 2.0, amount_ghs = 3.0,
    amount_lrd = 4.0, amount_sll = 5.0, amount_gmd = 6.0, amount_gbp = 7.0, amount_kes = 8.0, amount_ugx = 9.0,
    amount_zar = 10.0, country_id = NIGERIA, discount_saved = null, grade_group_id = 3,
    streaming_only_amount_ngn = 0.0, streaming_only_amount_usd = 0.0, streaming_only_amount_ghs = 0.0,
    original_amount_ngn = 0.0, original_amount_ghs = 0.0, original_amount_usd = 0.0,
    discount_renewal_amount_ngn = 0.0, discount_renewal_amount_ghs = 0.0, discount_renewal_amount_usd = 0.0,
    instalments = instalments, info = listOf("a", "b"), strike_through_price = strike,
    google_pay_product_id = null, should_display = true
)

/** Upfront: full ghs 30; streaming-only usd 100, ngn 200, ghs 300, kes 800. */
val upfront = InstalmentAmount(10.0, 20.0, 30.0, 100.0, 200.0, 300.0, 400.0, 500.0, 600.0, 700.0, 800.0, 900.0, 1000.0, 0.0, 0.0, 0.0)
/**
 * One instalment, id 77, with upfront as both of its amount sets; GarsaRelPlans exposes its id as
 * instalmentId.
 */
val instalment = Instalment(77, upfront, upfront)

class PlanPricingTest {

    @Test
    fun withoutInstalmentsEachCountryPaysItsOwnFullAmountAndOthersPayUsd() {
        // With no instalments the leading flag does not change which amount is picked: Nigeria
        // with true still pays ngn 2, and Ghana with false pays ghs 3.
        assertEquals(2.0, plan().getAmount(true, NIGERIA), 0.0)
        assertEquals(3.0, plan().getAmount(false, GHANA), 0.0)
        assertEquals(8.0, plan().getAmount(countryId = KENYA), 0.0)
        assertEquals(1.0, plan().getAmount(countryId = ELSEWHERE), 0.0)
    }

    @Test
    fun withInstalmentsTheFirstUpfrontAmountIsChargedAndOnlyGhanaHonoursStreamingOnly() {
        // The second instalment changes ngn to -1, so a -1 in any result would show that an
        // instalment other than the first was read.
        val p = plan(listOf(instalment, Instalment(78, upfront.copy(streaming_only_amount_ngn = -1.0), upfront)))
        // Ghana with streaming-only true pays the streaming-only ghs 300; with false it pays the
        // full ghs 30.
        assertEquals(300.0, p.getAmount(true, GHANA), 0.0)
        assertEquals(30.0, p.getAmount(false, GHANA), 0.0)
        // Outside Ghana the streaming-only amount is charged even with false: ngn 200 for Nigeria
        // and usd 100 for anywhere else.
        assertEquals(200.0, p.getAmount(false, NIGERIA), 0.0)
        assertEquals(100.0, p.getAmount(false, ELSEWHERE), 0.0)
    }

    @Test
    fun displayPlanPairsAmountWithTheCountryCurrencyAndBackground() {
        // Streaming-only is false and the country is Nigeria; the naira currency string and the
        // plain background follow from the country.
        val naira = GarsaRelPlans(plan(), false, NIGERIA)
        assertEquals(2.0, naira.chargeAmount, 0.0)
        assertEquals(R.string.naira_amount, naira.currencyResId)
        assertEquals(R.drawable.bg_plan_amount, naira.bgAmountResId)
        assertEquals(R.string.garsarel_plus, naira.nameToShow)
        // The yearly code counts as best value here, while the biennial plan below does not.
        assertTrue(naira.isBestValue)
        assertNull(naira.instalmentId)

        // With no flag given, an instalment plan for a USD country charges the first instalment's
        // streaming-only usd 100, and originalAmount keeps the plan's amount_usd of 1.
        val dollar = GarsaRelPlans(plan(listOf(instalment), code = "biennial"), ELSEWHERE)
        assertEquals(100.0, dollar.chargeAmount, 0.0)
        assertEquals(1.0, dollar.originalAmount, 0.0)
        assertEquals(R.string.dollar_amount, dollar.currencyResId)
        assertEquals(R.drawable.bg_plan_amount_usd, dollar.bgAmountResId)
        assertEquals(R.string.streaming_only, dollar.termType)
        assertEquals(77L, dollar.instalmentId)
        assertTrue(dollar.streamingOnly && dollar.isBundlePlan)
        assertFalse(dollar.isBestValue)
    }
}
