/*
 * Holds a subscription checkout's details, passes them between Android components as a Parcelable,
 * and builds the JSON request bodies sent to the API. writeToParcel writes every field in
 * constructor order, and CREATOR reads them back by position, so the two must change together.
 * Country, address and instalmentId are each preceded by an int flag, 0 for null and 1 for
 * present. getJsonObject nests most fields under a "subscription" key, while the two mobile money
 * builders return flat objects keyed by learner_id and subscription_id.
 */
package com.garsarel.data.db

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable
import com.google.gson.JsonObject
import com.garsarel.data.api.response.Address
import com.garsarel.data.api.response.Country

/**
 * Every property has a default, so an empty SubscriptionDetail() is valid and can be filled in
 * later through the var setters; ids start at -1, amounts at 0.0, and paymentGateway at
 * "paystack".
 */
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
    var googlePayProductId: String? = null,
) : Parcelable {
    /**
     * Key names used by the JSON builders below; the Parcel format does not use them, since it
     * relies only on write order.
     */
    companion object {
        private const val LEARNER_ID = "learner_id"
        private const val SUBSCRIPTION_ID = "subscription_id"
        private const val GRADE_ID = "grade_id"
        private const val GRADE_GROUP_ID = "grade_group_id"
        private const val PLAN_ID = "plan_id"
        private const val GRADE_GROUP_PLAN_ID = "grade_group_plan_id"
        private const val SUBSCRIPTION_AMOUNT = "subscription_amount"
        private const val CURRENCY = "currency"
        private const val SHIPPING_FEE = "shipping_fee"
        private const val TAXES = "taxes"
        private const val TOTAL = "total"
        private const val PREFERRED_DELIVERY_DAY = "preferred_delivery_day"
        private const val DELIVER_FULL_NAME = "deliver_to_fullname"
        private const val DELIVER_PHONE = "deliver_to_phone"
        private const val DELIVER_INSTRUCTION = "delivery_instruction"
        private const val ADDRESS_ID = "address_id"
        private const val PAYMENT_MODE = "payment_mode"
        private const val PAYMENT_GATEWAY = "payment_gateway"
        private const val NOTES = "notes"
        private const val STREAMING_ONLY = "streaming_only"
        private const val EXPIRATION_DATE = "expiration_date"
        private const val INSTALMENT_ID = "instalment_id"
        private const val SUBSCRIPTION = "subscription"

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionDetail> =
            object : Parcelable.Creator<SubscriptionDetail> {
                // Arguments are positional and follow the constructor order, so each read must
                // match the write of the same index in writeToParcel. For example, instalmentId 42
                // is written as int 1 then long 42, and read back as int 1, so readLong returns
                // 42. planValidity uses !! because its type is non-null, and writeToParcel always
                // writes a non-null string for it. Booleans come back as readInt() != 0.
                override fun createFromParcel(`in`: Parcel): SubscriptionDetail {
                    return SubscriptionDetail(
                        `in`.readLong(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readLong(),
                        `in`.readLong(),
                        `in`.readLong(),
                        `in`.readLong(),
                        `in`.readString(),
                        `in`.readString()!!,
                        `in`.readDouble(),
                        `in`.readDouble(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readDouble(),
                        `in`.readDouble(),
                        `in`.readDouble(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        if ((`in`.readInt()
                                == 0)
                        ) null else Country.CREATOR.createFromParcel(`in`),
                        `in`.readString(),
                        `in`.readString(),
                        if ((`in`.readInt()
                                == 0)
                        ) null else parcelableCreator<Address>().createFromParcel(`in`),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readInt() != 0,
                        `in`.readString(),
                        `in`.readInt() != 0,
                        if ((`in`.readInt() == 0)) null else `in`.readLong(),
                        `in`.readString(),
                    )
                }

                // Returns an array of the requested size with every slot null, for the platform to
                // fill.
                override fun newArray(size: Int): Array<SubscriptionDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Smallest mobile money body, with only the learner and this subscription's id; no provider,
     * number or email is sent.
     */
    fun getMobileMoneyTransferObject(learnerId: Long) =
        JsonObject().apply {
            addProperty(LEARNER_ID, learnerId)
            addProperty(SUBSCRIPTION_ID, subscriptionId)
        }

    /**
     * Flat body for a mobile money charge: learner_id and subscription_id, the chosen provider, the
     * number with its dialing code in front, the email, and agent_id when one is given.
     */
    fun getMobileMoneyTransactionObject(user: Long, agentId: String?, dialingCode: String) =
        JsonObject().apply {
            addProperty(LEARNER_ID, user)
            addProperty(SUBSCRIPTION_ID, subscriptionId)
            addProperty("provider", mobilePaymentProvider)
            // The dialing code is prefixed with no separator. For example, "+44" and "7000000000"
            // become "+447000000000". A null mobileNumber leaves just the dialing code.
            addProperty("mobile_number", dialingCode + mobileNumber.orEmpty())
            addProperty("email", emailAddress)
            // agent_id is left out entirely, rather than sent as null, when agentId is null or
            // empty.
            if (!agentId.isNullOrEmpty()) addProperty("agent_id", agentId)
        }

    /**
     * Builds { "subscription": { ... } } for the given learner. Gson's addProperty stores a null
     * value as JSON null, so unset strings such as currency or notes are still sent, with null as
     * their value.
     */
    fun getJsonObject(learnerId: Long): JsonObject {
        val obj = JsonObject()
        val jsonObjectSubscription = JsonObject().apply {
            addProperty(LEARNER_ID, learnerId)
            addProperty(GRADE_ID, gradeId)
            addProperty(GRADE_GROUP_ID, gradeGroupId)
            addProperty(PLAN_ID, plan_id)
            addProperty(GRADE_GROUP_PLAN_ID, grade_group_plan_id)
            addProperty(SUBSCRIPTION_AMOUNT, amount)
            addProperty(CURRENCY, currency)
            addProperty(SHIPPING_FEE, shippingFee)
            addProperty(TAXES, taxes)
            addProperty(TOTAL, amount)
            addProperty(PREFERRED_DELIVERY_DAY, preferredDeliveryDay)
            addProperty(DELIVER_FULL_NAME, deliverToFullName)
            addProperty(DELIVER_PHONE, deliverToPhone)
            addProperty(DELIVER_INSTRUCTION, deliveryInstruction)
            addProperty(PAYMENT_MODE, paymentMode)
            addProperty(PAYMENT_GATEWAY, paymentGateway)
            addProperty(NOTES, notes)
            addProperty(STREAMING_ONLY, streamingOnly)

            // address_id is added only when streamingOnly is true; if address is null at that
            // point, the key is still added, with null as its value.
            if (streamingOnly)
                addProperty(ADDRESS_ID, address?.id)

            addProperty(EXPIRATION_DATE, expirationDate)
            // Unlike address_id, instalment_id is omitted entirely when instalmentId is null, so
            // the server sees no key at all.
            instalmentId?.apply {
                addProperty(INSTALMENT_ID, this)
            }
        }
        obj.add(SUBSCRIPTION, jsonObjectSubscription)
        return obj

    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the parcel layout that createFromParcel reads back. Adding or
     * moving a field means changing both methods, and the constructor order as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(subscriptionId)
        parcel.writeString(planCode)
        parcel.writeString(gradesToShow)
        parcel.writeString(gradeDisplayName)
        parcel.writeLong(gradeId)
        parcel.writeLong(gradeGroupId)
        parcel.writeLong(plan_id)
        parcel.writeLong(grade_group_plan_id)
        parcel.writeString(plan_display_name)
        parcel.writeString(planValidity)
        parcel.writeDouble(chargeAmount)
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeString(currencySymbol)
        parcel.writeDouble(shippingFee)
        parcel.writeDouble(taxes)
        parcel.writeDouble(total)
        parcel.writeString(preferredDeliveryDay)
        parcel.writeString(deliverToFullName)
        parcel.writeString(deliverToPhone)
        parcel.writeString(deliveryInstruction)
        // The 0/1 flag lets createFromParcel decide whether to read a Country or pass null;
        // skipping it would shift every later read.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(stateName)
        parcel.writeString(cityName)
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested Address writes its own fields inline, directly after its flag and before
            // paymentMode.
            address!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentMode)
        parcel.writeString(paymentGateway)
        parcel.writeString(notes)
        parcel.writeString(mobilePaymentProvider)
        parcel.writeString(mobileNumber)
        parcel.writeString(emailAddress)
        // Parcel is written with no boolean method here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (streamingOnly) 1 else 0)
        parcel.writeString(expirationDate)
        parcel.writeInt(if (autoRenew) 1 else 0)
        // instalmentId is a nullable Long, so it needs the same flag-before-value scheme as the
        // nested objects; writeLong alone could not encode null.
        if (instalmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(instalmentId!!)
        }
        // googlePayProductId is written last, and createFromParcel reads it last.
        parcel.writeString(googlePayProductId)
    }
}
