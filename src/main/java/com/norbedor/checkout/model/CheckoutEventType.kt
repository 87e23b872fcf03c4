package com.norbedor.checkout.model

// Represents all the event types we understand
internal enum class CheckoutEventType(val value: String) {
    /**
     * Match incoming events on value, not the constant name, since some values contain a colon.
     */
    close("close"),
    redirecting("checkout:redirecting"),
    loadedTransaction("loaded:transaction"),
    success("success")
}
