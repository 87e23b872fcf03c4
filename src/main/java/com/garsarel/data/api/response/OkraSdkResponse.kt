/*
 * Wraps one OkraSdkPaymentResponse, nesting its record and customer id one level down under
 * payment.
 */
package com.garsarel.data.api.response

data class OkraSdkResponse(
    val payment: OkraSdkPaymentResponse
)
