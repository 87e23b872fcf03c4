/*
 * Checkout screen state: a loading flag plus one-time error and transaction events.
 */
package com.norbedor.checkout.ui

import com.norbedor.checkout.model.Transaction

data class CheckoutViewState(
    val isLoading: Boolean = true,
    val initError: Consumable<Throwable>? = null,
    val transaction: Consumable<Transaction>? = null,
)
