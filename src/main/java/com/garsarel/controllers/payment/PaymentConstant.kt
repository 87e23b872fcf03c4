/*
 * Collects the string keys and fixed values that the payment screens share: intent extra keys,
 * gateway and plan names, status strings and three-letter currency codes.
 */
package com.garsarel.controllers.payment

object PaymentConstant {
    const val IS_BANK_TRANSFER = "is_bank_transfer"
    const val SHIPPING_ADDRESS = "shipping_address"
    const val PAYMENT_RESPONSE = "payment_response"
    const val PAY_STACK_GATEWAY = "paystack"
    /**
     * These extra keys are written by PaymentActivity.getIntent and read back by its lazy
     * properties.
     */
    const val EXTRA_SUBSCRIPTION_DETAILS = "subscriptions_details"
    const val EXTRA_PLANS = "plans"
    const val AMOUNT = "amount"
    const val EXPIRED = "Expired"
    const val CURRENCY = "currency"
    const val GENERAL = "general"
    const val PLAN_YEARLY = "yearly"
    const val BIENNIAL = "biennial"
    const val SUCCESS = "success"
    /**
     * These are ISO 4217 currency codes.
     */
    const val KES = "KES"
    const val NGN = "NGN"
    const val USD = "USD"
    const val GHS = "GHS"
    const val ZAR = "ZAR"
    const val GBP = "GBP"
    const val UGX = "UGX"
    const val SLL = "SLL"
    const val SUBSCRIPTION_EXPIRED = "subscription_expired"
    const val SUBSCRIPTION_EXPIRED_AFTER = "subscription_expired_after"
    const val PLAN_MONTHLY_UNLIMITED = "monthly_unlimited"
}
