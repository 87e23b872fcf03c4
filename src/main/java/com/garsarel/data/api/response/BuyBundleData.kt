/*
 * Bundle purchase input; only bundleId and amount are required, and the rest default to null.
 */
package com.garsarel.data.api.response

data class BuyBundleData(
    val bundleId: Long,
    val amount: String,
    var currency: String? = null,
    var bundleReference: String? = null,
    var bundleSubscriptionId: Long? = null,
    var email: String? = null,
    var phone: String? = null
)
