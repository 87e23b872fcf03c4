/*
 * Wraps one subscription record decoded from an API response and answers date questions about it.
 * Each helper parses the end_at or start_at string with DateParser and compares the result against
 * the current time, so the answers change as time passes even though the object is immutable.
 */
package com.garsarel.sdk.api.response

import android.os.Build
import java.util.Calendar
import java.util.Date
import kotlinx.serialization.Serializable
import unnamed.DateParser

/**
 * Properties that have default values may be missing from the JSON, while missing required ones
 * make decoding fail.
 */
@Serializable
data class Subscription(
    val id: Long,
    val plan_id: Long,
    val plan_name: String? = null,
    val grade_group_id: Long,
    val grade_id: Long? = null,
    val learner_id: Long,
    val preferred_delivery_day: String? = null,
    val deliver_to_fullname: String? = null,
    val deliver_to_phone: String? = null,
    val delivery_instruction: String? = null,
    val shipping_fee: String? = null,
    val taxes: String? = null,
    val total: String? = null,
    val currency: String? = null,
    val start_at: String,
    val end_at: String,
    val duration_in_days: Long,
    val amount_usd: String,
    val amount_ngn: String,
    val activated_at: String? = null,
    val sd_card_number: String? = null,
    val free_subscription: Boolean,
    val expired: Boolean,
    val status: String? = null,
    val streaming_only: Boolean = true,
    val sd_cards: List<SdCard>? = null,
    val transactions: List<Transaction>,
    val token: String,
    val auto_renew: Boolean,
    val grade_group: GradeGroups? = null
){
    fun isExpired(): Boolean{
        return DateParser.parseDate(end_at).before(Date())
    }
    fun isFreeSubscriptionExpired(): Boolean{
        // A paid subscription past its end date gives false here.
        return (DateParser.parseDate(end_at).before(Date()) && free_subscription)
    }

    // Fraction of the subscription period already elapsed; 0 below API 26
    fun progress(): Float {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val totalDays = DateParser.daysBetween(DateParser.parseDate(start_at), DateParser.parseDate(end_at))
            val usedDays = DateParser.daysBetween(DateParser.parseDate(start_at), Date())
            // Float division, so 10 used days of 30 gives about 0.33, and the value keeps rising
            // past 1 after end_at.
            return usedDays.toFloat()/totalDays
        }
        return 0f
    }

    fun isExpiringInMoreThanThreeYears(): Boolean{
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar adds three calendar years to now.
        calendar.add(Calendar.YEAR, 3)
        return DateParser.parseDate(end_at).after(calendar.time)
    }

    fun remainingDays(): String{
        val days = DateParser.daysBetween(Date(), DateParser.parseDate(end_at))
        // Past expiry the day count is zero or negative and is reported as "0".
        return if (days > 0) days.toString()  else "0"
    }
}
