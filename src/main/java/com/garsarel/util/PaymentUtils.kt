/*
 * Fills in a subscription's currency code and symbol from its country. The country code is
 * compared with country-code string resources for seven countries, and a match picks that
 * country's ISO 4217 code and symbol resource. Any other code falls back to USD and the dollar
 * symbol. When the subscription has no country, nothing changes and the existing currency fields
 * stay as they were. The subscription is modified in place, not returned.
 */
package com.garsarel.util

import android.content.Context
import com.garsarel.R
import com.garsarel.data.db.SubscriptionDetail

object PaymentUtils {
    fun setupSubscriptionCurrency(context: Context, subscription: SubscriptionDetail)
    {
        if (subscription.country != null)
        {
            // This code may itself be null; a null never equals a resource string, so it lands in
            // the USD branch.
            val countryCode = subscription.country?.country_code
            val ghCode = context.getString(R.string.ghana_country_code)
            val ngCode = context.getString(R.string.nigeria_country_code)
            val slCode = context.getString(R.string.sierra_leone_country_code)
            val keCode = context.getString(R.string.kenya_country_code)
            val gbCode = context.getString(R.string.britain_country_code)
            val ugCode = context.getString(R.string.uganda_country_code)
            val zaCode = context.getString(R.string.south_africa_country_code)
            // Branches are tested top to bottom and the first equal code wins; for example, a code
            // equal to the Kenya resource sets KES and the Kenyan shilling symbol.
            when
            {
                (countryCode == ngCode) ->
                {
                    subscription.currency = "NGN"
                    subscription.currencySymbol = context.getString(R.string.naira_symbol)
                }
                (countryCode == ghCode) ->
                {
                    subscription.currency = "GHS"
                    subscription.currencySymbol = context.getString(R.string.cedi_symbol)
                }
                (countryCode == slCode) ->
                {
                    subscription.currency = "SLL"
                    subscription.currencySymbol = context.getString(R.string.leone_symbol)
                }
                (countryCode == keCode) ->
                {
                    subscription.currency = "KES"
                    subscription.currencySymbol = context.getString(R.string.kenyan_shilling_symbol)
                }
                (countryCode == gbCode) ->
                {
                    subscription.currency = "GBP"
                    subscription.currencySymbol = context.getString(R.string.pounds_symbol)
                }
                (countryCode == ugCode) ->
                {
                    subscription.currency = "UGX"
                    subscription.currencySymbol = context.getString(R.string.ugandan_shilling_symbol)
                }
                (countryCode == zaCode) ->
                {
                    subscription.currency = "ZAR"
                    subscription.currencySymbol = context.getString(R.string.rand_symbol)
                }
                else ->
                {
                    subscription.currency = "USD"
                    subscription.currencySymbol = context.getString(R.string.dollar_symbol)
                }
            }
        }

    }
}
