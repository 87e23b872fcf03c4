/*
 * Holds a payment record and customer id; Gson fills customerId from the JSON key "customer".
 */
package com.garsarel.data.api.response

import com.google.gson.annotations.SerializedName

data class OkraSdkPaymentResponse(
    val record: String,
    @SerializedName("customer")
    val customerId: String
)
