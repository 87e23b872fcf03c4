/*
 * Immutable charge request body; Moshi builds its JSON adapter, and only handle may be omitted
 * from the JSON.
 */
package co.paystack.android.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeParams(val clientData: String,
                        val transactionId: String,
                        val last4: String,
                        val deviceId: String,
                        val reference: String?,
                        val handle: String? = null)
