/*
 * Holds a price as an amount string with an optional currency.
 */
package com.garsarel.data.api.response

data class ChatPrices(
        val amount: String,
        val currency: String?
)
