package com.norbedor.checkout.model

// Maps to different events emitted from the web checkout
internal sealed class CheckoutEvent
