package com.norbedor.checkout.model

// Maps to an event where an error occurs
internal class ErrorEvent(val exception: Throwable) : CheckoutEvent()
