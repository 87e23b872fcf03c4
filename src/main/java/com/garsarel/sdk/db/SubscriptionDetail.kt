/*
 * Holds the fields a subscription checkout collects (grade, plan, amounts, delivery and payment
 * details) as a mutable serializable record. It turns them into request-shaped maps keyed by
 * snake_case constants. getJsonObject nests most fields under a single "subscription" key together
 * with the given learner id. getMobileMoneyTransferObject sends only the learner id and
 * subscriptionId. Numeric ids default to -1 and most strings to null, so building a map before the
 * fields are filled sends those defaults unchanged.
 */
package com.garsarel.sdk.db

import com.garsarel.sdk.api.response.Address
import com.garsarel.sdk.api.response.Country
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization covers every constructor property, and defaults such as paymentGateway
 * "paystack" and streamingOnly true apply when a field is absent while decoding.
 */
@Serializable
data class SubscriptionDetail(
    var subscriptionId: Long = -1,
    var planCode: String? = null,
    var gradesToShow: String? = null,
    var gradeDisplayName: String? = null,
    var gradeId: Long = -1,
    var gradeGroupId: Long = -1,
    var plan_id: Long = -1,
    var grade_group_plan_id: Long = -1,
    var plan_display_name: String? = null,
    var planValidity: String = "",
    var chargeAmount: Double = 0.0,
    var amount: Double = 0.0,
    var currency: String? = null,
    var currencySymbol: String? = null,
    var shippingFee: Double = 0.0,
    var taxes: Double = 0.0,
    var total: Double = 0.0,
    var preferredDeliveryDay: String? = null,
    var deliverToFullName: String? = null,
    var deliverToPhone: String? = null,
    var deliveryInstruction: String? = null,
    var country: Country? = null,
    var stateName: String? = null,
    var cityName: String? = null,
    var address: Address? = null,
    var paymentMode: String? = null,
    var paymentGateway: String? = "paystack",
    var notes: String? = null,
    var mobilePaymentProvider: String? = null,
    var mobileNumber: String? = null,
    var emailAddress: String? = null,
    var streamingOnly: Boolean = true,
    var expirationDate: String? = null,
    var autoRenew: Boolean = false,
    var instalmentId: Long? = null,
    var googlePayProductId: String? = null
) {
    /**
     * Returns a one-entry map whose value is a mutable map. Nullable fields are put even when
     * null, so keys such as currency or notes are present with null values rather than left out.
     */
    fun getJsonObject(learnerId: Long): Map<String, Any> {
        return mapOf(
            SUBSCRIPTION to mutableMapOf<String, Any?>().apply {
                put(LEARNER_ID, learnerId)
                put(GRADE_ID, gradeId)
                put(GRADE_GROUP_ID, gradeGroupId)
                put(PLAN_ID, plan_id)
                put(GRADE_GROUP_PLAN_ID, grade_group_plan_id)
                put(SUBSCRIPTION_AMOUNT, amount)
                put(CURRENCY, currency)
                put(SHIPPING_FEE, shippingFee)
                put(TAXES, taxes)
                put(TOTAL, amount)
                put(PREFERRED_DELIVERY_DAY, preferredDeliveryDay)
                put(DELIVER_FULL_NAME, deliverToFullName)
                put(DELIVER_PHONE, deliverToPhone)
                put(DELIVER_INSTRUCTION, deliveryInstruction)
                put(PAYMENT_MODE, paymentMode)
                put(PAYMENT_GATEWAY, paymentGateway)
                put(NOTES, notes)
                put(STREAMING_ONLY, streamingOnly)
                if (streamingOnly) {
                    put(ADDRESS_ID, address?.id)
                }
                put(EXPIRATION_DATE, expirationDate)
                // instalment_id is added only when instalmentId is non-null, so a null instalment
                // omits the key entirely instead of sending a null value.
                instalmentId?.let {
                    put(INSTALMENT_ID, it)
                }
            }
        )
    }

    /**
     * Builds a flat map that is not nested under "subscription". If subscriptionId was never set,
     * it still holds its -1 default and that value is sent.
     */
    fun getMobileMoneyTransferObject(learnerId: Long): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put(LEARNER_ID, learnerId)
            put(SUBSCRIPTION_ID, subscriptionId)
        }
    }

    /**
     * Wire key names used by the two map builders above. They are private, so no other code shares
     * these keys through this class.
     */
    companion object {
        private const val ADDRESS_ID = "address_id"
        private const val CURRENCY = "currency"
        private const val DELIVER_FULL_NAME = "deliver_to_fullname"
        private const val DELIVER_INSTRUCTION = "delivery_instruction"
        private const val DELIVER_PHONE = "deliver_to_phone"
        private const val EXPIRATION_DATE = "expiration_date"
        private const val GRADE_GROUP_ID = "grade_group_id"
        private const val GRADE_GROUP_PLAN_ID = "grade_group_plan_id"
        private const val GRADE_ID = "grade_id"
        private const val INSTALMENT_ID = "instalment_id"
        private const val LEARNER_ID = "learner_id"
        private const val NOTES = "notes"
        private const val PAYMENT_GATEWAY = "payment_gateway"
        private const val PAYMENT_MODE = "payment_mode"
        private const val PLAN_ID = "plan_id"
        private const val PREFERRED_DELIVERY_DAY = "preferred_delivery_day"
        private const val SHIPPING_FEE = "shipping_fee"
        private const val STREAMING_ONLY = "streaming_only"
        private const val SUBSCRIPTION = "subscription"
        private const val SUBSCRIPTION_AMOUNT = "subscription_amount"
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val TAXES = "taxes"
        private const val TOTAL = "total"
    }
}
