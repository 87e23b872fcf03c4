package com.norbedor.checkout.model

import com.squareup.moshi.JsonClass

// Maps to a successful payment event coming from the web checkout
@JsonClass(generateAdapter = true)
internal data class SuccessEvent(val data: SuccessEventData) : CheckoutEvent()
