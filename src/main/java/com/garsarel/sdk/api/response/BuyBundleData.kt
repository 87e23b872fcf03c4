/*
 * Bundle purchase record: bundleId and amount are required, and the other fields default to null
 * and can be changed after construction.
 */
package com.garsarel.sdk.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BuyBundleData (
    val bundleId: Long,
    val amount: String,
    var currency: String? = null,
    var bundleReference: String? = null,
    var bundleSubscriptionId: Long? = null,
    var email : String? = null,
    var phone: String?  = null,
)
