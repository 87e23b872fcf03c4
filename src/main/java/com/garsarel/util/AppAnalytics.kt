/*
 * Sends one analytics event to LeadSquared, Adjust, WebEngage, Firebase and Facebook, adding
 * learner and subscription data read from SPHelper. logEventAll is the main path. It first passes
 * the caller's raw bundle to LeadSquared, then fills in learner and subscription keys and strips
 * some keys for certain subscription events. It then hands that same Bundle to the other trackers.
 * The caller's Bundle is changed in place along the way, including the Learner Id that trackEvent
 * adds.
 */
package com.garsarel.util

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.garsarel.data.repositories.RemoteRepo
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.extensions.ContextExtensionUtils
import com.garsarel.util.extensions.convertToJson
import com.garsarel.util.extensions.getDateFromIsoFormat
import com.garsarel.util.extensions.parseBooleans
import com.garsarel.util.extensions.toHashMap
import com.webengage.sdk.android.WebEngage
import timber.log.Timber
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One place to fire all tracking events
 */
class AppAnalytics @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookAnalytics: AppEventsLogger,
    private val spHelper: SPHelper,
    private val repo: RemoteRepo
) {

    /**
     * The attributes Bundle is changed in place, so the caller sees every key added or removed
     * here once this returns.
     */
    fun logEventAll(key: String, attributes: Bundle) {

        // This runs before enrichment, so LeadSquared only sees the keys the caller supplied, not
        // the learner or subscription keys added below.
        trackLeadsquared(key, attributes)

        val termEndDate = spHelper.getSubscriptionEndDate().getDateFromIsoFormat()?.time
        val daysToExpirationParam = termEndDate?.let {
            val difference = it - Date().time
            // Whole days left, truncated toward zero: an end date 36 hours ahead gives 129600000 /
            // 86400000 = 1. A past end date gives a negative count, and a null parse result gives
            // 0.
            difference / (1000 * 60 * 60 * 24)
        } ?: 0L

        // Holds the day count for premium users and the text "null" otherwise; it is sent as
        // days_to_expiration.
        val plan = if (spHelper.isSubscriptionPremium())
            daysToExpirationParam.toString() else
            "null"
        // Counts paid subscriptions in the three listed statuses. Each stored subscription needs a
        // non-null free_subscription flag, since !! throws on null.
        val validSubscriptions = spHelper.getSubscriptions()
            .filter { !it.free_subscription!! }
            .filter { it.status in listOf("Expired", "Upcoming", "Active") }

        val cumulative_subscription = validSubscriptions.size.toString()

        val expirationDate = termEndDate?.toString() ?: "null"
        val subscription_status = if (spHelper.isSubscriptionPremium())
            "paid" else
            "free"
        val subscription_plan = spHelper.getSubscriptionDisplayName()
        val eventTimestamp = System.currentTimeMillis().toString()

        val learner = spHelper.getUser()

        // Learner keys are added only when absent, so values supplied by the caller win. With no
        // stored user, toString on null gives the text "null".
        if (!attributes.containsKey("learner_id")) {
            attributes.putString("learner_id", learner?.id.toString().ifEmpty { "null" })
        }
        if (!attributes.containsKey("country")) {
            attributes.putString("country", learner?.country.toString().ifEmpty { "null" })
        }
        if (!attributes.containsKey("grade")) {
            attributes.putString("grade", learner?.grade.toString().ifEmpty { "null" })
        }

        val newValues = bundleOf(
            "cumulative_subscriptions" to cumulative_subscription.ifEmpty { "null" },
            "days_to_expiration" to plan.ifEmpty { "null" },
            "subscription_status" to subscription_status,
            "subscription_plan" to subscription_plan.ifEmpty { "null" },
            "event_timestamp" to eventTimestamp,
            "session_id" to "production-mobile-lesson-",
        )

        // putAll replaces existing keys of the same names, so these six values override whatever
        // the caller passed under them.
        attributes.putAll(newValues)

        // For these subscription-funnel events the timing and expiry keys just added are dropped
        // again, so Adjust, WebEngage, Firebase and Facebook receive the event without them.
        if (key in listOf(
                "ul_subscription_grade_stage",
                "ul_subscription_select_plan",
                "ul_subscription_completed",
                "ul_subscription_started",
                "ul_subscription_payment_method"
            )
        ) {
            attributes.remove("session_id")
            attributes.remove("event_timestamp")

            attributes.remove("subscription_plan")
            attributes.remove("days_to_expiration")
            attributes.remove("subscription_expiration")
        }

        // Drops screen-context keys the caller may have set on the started event before it is sent
        // on.
        if (key == "ul_subscription_started") {
            attributes.remove("Country")
            attributes.remove("side_bar_menu")
            attributes.remove("screen_name")
            attributes.remove("buy_learning_plan_icon")
            attributes.remove("buy_learning_plan_button")
        }

        if (key == "ul_subscription_grade_stage") {
            attributes.remove("checkout_select_grade")
            attributes.remove("checkout_select_grade")
        }

        Timber.d("Tracking event named $key with parameters: $attributes")
        // Adjust only receives events that have a token in Events.adjustMapping; other keys skip
        // it.
        Events.adjustMapping[key]?.let {
            trackAdjust(it)
        }
        // This is called before trackEvent adds Learner Id to the bundle.
        trackWebEngage(key, attributes.toHashMap())
        trackEvent(key, attributes, trackFirebase = true)
    }

    /**
     * revenue pairs an amount with a currency code for AdjustEvent.setRevenue; without it only the
     * event token is tracked.
     */
    fun trackAdjust(token: String, revenue: Pair<Double, String>? = null) {
        Timber.d("trackAdjust: $token")
        val event = AdjustEvent(token)
        if (revenue != null) {
            event.setRevenue(revenue.first, revenue.second)
        }
        Adjust.trackEvent(event)
    }

    fun trackWebEngage(eventName: String, params: Map<String, Any?> = hashMapOf()) {
        Timber.d("trackWebEngage: $eventName, $params")
        WebEngage.get().analytics().track(eventName, params)
    }

    /**
     * Sends the bundle to Firebase as given, without the learner or subscription enrichment of
     * logEventAll.
     */
    fun trackBanner(code: String, config: Bundle) {
        firebaseAnalytics.logEvent(code, config)
    }

    /**
     * Builds a LeadSquared activity body keyed to the user's leadsquared_id and phone number, then
     * posts it. Nothing is sent when the user has no leadsquared_id or the event maps to a blank
     * status.
     */
    @OptIn(DelicateCoroutinesApi::class)
    private fun trackLeadsquared(event: String, bundle: Bundle) {
        val body = JsonObject()

        spHelper.getUser()?.leadsquared_id?.let {

            body.addProperty("RelatedProspectId", it)
            val details = JsonArray()

            val phoneNumberDetail = JsonObject()
            phoneNumberDetail.addProperty("Attribute", "Phone")
            phoneNumberDetail.addProperty("Value", spHelper.getUser()?.mobile.toString())

            val searchByDetail = JsonObject()
            searchByDetail.addProperty("Attribute", "SearchBy")
            searchByDetail.addProperty("Value", "Phone")

            details.add(phoneNumberDetail)
            details.add(searchByDetail)

            // The triple is read as the activity code, the status text and a map from bundle keys
            // to LeadSquared schema names.
            val trackingData = Events.getLeadsquaredEventMap(event)

            val code = trackingData.first
            val status = trackingData.second
            val fields = trackingData.third
            if (status.isBlank())
                return

            val properties = JsonArray()

            val statusDetail = JsonObject()
            statusDetail.addProperty("SchemaName", "Status")
            statusDetail.addProperty("Value", status)
            properties.add(statusDetail)

            // Only bundle keys present in the field map are sent, each under its schema name with
            // its value converted by parse. A mapped key holding true goes out with Value "Yes",
            // and a null value is added as JSON null.
            for (key in bundle.keySet()) {
                if (key in fields) {
                    val detail = JsonObject()
                    val slug = fields[key]!!
                    detail.addProperty("SchemaName", slug)
                    val value = bundle[key]
                    detail.addProperty("Value", value?.let { parse(it) })
                    properties.add(detail)
                }
            }


            body.add("LeadDetails", details)
            body.add("Fields", properties)
            body.addProperty("ActivityEvent", code)

            // The post runs on GlobalScope, so this method returns without waiting for it and the
            // request is not tied to any screen's lifecycle.
            GlobalScope.launch {
                Timber.d("Logged event on LeadSquared, body: $body")
                repo.postLeadsquaredActivity(body)
            }
        }
    }

    /**
     * Turns a bundle value into LeadSquared text: booleans become "Yes" or "No", so false gives
     * "No" and 42 gives "42".
     */
    fun parse(value: Any): String {
        return when (value) {
            is Boolean -> if (value) "Yes" else "No"
            is String -> value
            else -> value.toString()
        }
    }

    /**
     * key and value let a caller add one extra string entry. Learner Id is always written as a
     * Long, with -1 when no user is stored.
     */
    fun trackEvent(
        event: String,
        bundle: Bundle = Bundle(),
        trackFirebase: Boolean = true,
        trackFacebook: Boolean = true,
        key: String? = null,
        value: String? = null,
        isNewlySubscribed: Boolean = false
    ) {
        val learner = spHelper.getUser()
        bundle.putLong("Learner Id", learner?.id ?: -1)
        if (key != null) {
            bundle.putString(key, value)
        }

        // The JSON is built once for the debug logs below, after Learner Id and the extra key are
        // already in the bundle.
        val bundleJson = bundle.convertToJson()

        if (trackFirebase) {
            // Firebase gets the bundle after parseBooleans, while Facebook below gets the bundle
            // unchanged.
            firebaseAnalytics.logEvent(event, bundle.parseBooleans())
            ContextExtensionUtils.debug {
                Log.d("__garsarel__events", "tracked on firebase - $event \n bundle: $bundleJson")
            }
        }
        if (trackFacebook) {
            facebookAnalytics.logEvent(event, bundle)
            ContextExtensionUtils.debug {
                Log.d("__garsarel__events", "tracked on facebook - $event \n bundle: $bundleJson")
            }
        }
    }

    /**
     * Each pair becomes a Firebase user property, and each pair is also logged inside the debug
     * block.
     */
    fun addUserProperties(properties: Map<String, String>, userId: String) {
        for ((key, value) in properties) {
            firebaseAnalytics.setUserProperty(key, value)
            ContextExtensionUtils.debug {
                Log.d("__garsarel__events", "key - $key \n value: $value")
            }
        }
    }

    /**
     * Makes the Facebook logger send its queued events now.
     */
    fun flushEvents() {
        facebookAnalytics.flush()
    }

    /**
     * Adds learner_id only if it is missing, then logs to Firebase but not Facebook. Adjust,
     * WebEngage and LeadSquared are skipped.
     */
    fun logDownloadEvent(eventName: String, properties: Bundle) {
        val learner = spHelper.getUser()

        if (!properties.containsKey("learner_id")) {
            properties.putString("learner_id", learner?.id.toString().ifEmpty { "null" })
        }

        trackEvent(eventName, properties, trackFirebase = true, trackFacebook = false)
    }
}
