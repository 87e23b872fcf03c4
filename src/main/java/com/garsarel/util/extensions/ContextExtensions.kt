/*
 * Extension helpers for Android screens, time labels, logout, device info and analytics. The
 * analytics path runs through trackEvents to Mixpanel, Firebase and Facebook. When the device is
 * offline, Firebase events go to logFirebaseEvent, which appends them to a private file under a
 * lock and later replays and empties that file. The time labels compare a Date with the current
 * clock and pick plural resources by elapsed hours. connectivityFlow reports internet reachability
 * as a cold flow that registers a network callback only while it is collected.
 */
package com.garsarel.util.extensions

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import com.garsarel.controllers.WebActivity
import android.net.NetworkCapabilities
import android.net.Network
import android.net.ConnectivityManager
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.garsarel.R
import com.garsarel.block.WorkUtils
import com.garsarel.controllers.authentication.LoginActivity
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.data.sp.SPHelper
import com.garsarel.sync.SyncUtils
import com.garsarel.util.Constants
import org.json.JSONObject
import timber.log.Timber
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Date
import java.util.concurrent.TimeUnit

fun Context.dpToPixel(dps: Int): Int {
    val resources = this.resources
    // The result is truncated toward zero: 10 dp at density 2.625 gives 26.25, which is returned
    // as 26.
    return (dps * resources.displayMetrics.density).toInt()
}

// The form callers also use: dpToPixel(context, dps).
@JvmName("dpToPixelOf")
fun dpToPixel(context: Context, dps: Int): Int = context.dpToPixel(dps)

val Context.toolBarHeight: Int
    get() = resources.getDimensionPixelSize(R.dimen.toolbar_height)

inline fun <reified T : Activity> Context.clearBackStackAndStartActivity() {
    val intent = Intent(this, T::class.java)
    // NEW_TASK together with CLEAR_TASK finishes every activity in the target task before the new
    // one starts, so Back cannot return to them.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

/**
 * block runs on the intent before it is returned, so callers can add extras or flags in place.
 */
inline fun <reified T : Activity> createIntent(context: Context, block: Intent.() -> Unit = {}): Intent {
    val intent = Intent(context, T::class.java)
    block(intent)
    return intent
}

fun Resources.getAvailableTime(expiryDate: Date): String {
    val currentTime = System.currentTimeMillis()
    // Because the counts below use abs(diff), a date that has already passed is labelled by how
    // long ago it was, in the same way as time remaining.
    val diff = expiryDate.time - currentTime

    val days = TimeUnit.MILLISECONDS.toDays((Math.abs(diff))).toInt()
    val hours = TimeUnit.MILLISECONDS.toHours((Math.abs(diff))).toInt()
    val min = TimeUnit.MILLISECONDS.toMinutes(Math.abs(diff)).toInt()

    val text = when {
        // Branches are tested in order, so a shared bound goes to the first match: 72 hours or
        // more uses the real day count, 48–71 gives 3 days, 25–47 gives 2, exactly 24 gives 1,
        // 1–23 shows hours and under one hour shows minutes. For example, 50 hours left gives 3
        // days.
        hours >= 72 -> getQuantityString(R.plurals.available_for_days, days, days)
        hours in 48..72 -> getQuantityString(R.plurals.available_for_days, 3, 3)
        hours in 25..48 -> getQuantityString(R.plurals.available_for_days, 2, 2)
        hours in 24..25 -> getQuantityString(R.plurals.available_for_days, 1, 1)
        hours in 1..24 -> getQuantityString(R.plurals.available_for_hours, hours, hours)
        else -> getQuantityString(R.plurals.available_for_minutes, min, min)
    }
    return text
}

fun Resources.getPresentationTime(startDate: Date): String {
    val currentTime = System.currentTimeMillis()
    val diff = startDate.time - currentTime

    // Dates more than one day (86,400,000 ms) in the past, or any date in the future, take this
    // branch; anything within the past 24 hours falls to the hours-ago branch below.
    return if (diff < -86_400_000L || diff > 0) {
        if (diff < 0) {
            val days = TimeUnit.MILLISECONDS.toDays((Math.abs(diff))).toInt()
            getQuantityString(R.plurals.days_ago, days, days)
        } else {
            // A future date on the same day, compared by toParamFormat strings, shows today with a
            // time; a later day shows the full date.
            if (startDate.toParamFormat() == Date().toParamFormat()) {
                getString(R.string.today_at, startDate.toLiveLessonTimeFormat())
            } else {
                startDate.toLiveClassDateFormat()
            }
        }
    } else {
        // Example: a start 90 minutes ago gives diff −5,400,000 and hours 1, so the hours-ago text
        // for 1; anything under 60 minutes ago gives just now.
        val hours = TimeUnit.MILLISECONDS.toHours(Math.abs(diff)).toInt()
        if (hours > 0) {
            getQuantityString(R.plurals.hours_ago, hours, hours)
        } else {
            getString(R.string.just_now)
        }
    }
}

fun Context.logOut(spHelper: SPHelper) {
    // Stored session data and scheduled jobs are cleared and the Mixpanel identity is reset before
    // the login screen starts with the task cleared, so no earlier screen stays on the back stack.
    spHelper.logOut()
    SyncUtils.unScheduleJob(this)
    WorkUtils.unScheduleJob(this)
    getMixPanel().reset()
    val intent = Intent(this, LoginActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

fun getUUID(spHelper: SPHelper) =
        spHelper.getUUID()

fun Context.getRam(): String {
    val actManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memInfo = ActivityManager.MemoryInfo()
    actManager.getMemoryInfo(memInfo)
    // This reports total device memory, not free memory, as a readable size string.
    return Formatter.formatFileSize(this, memInfo.totalMem)
}

fun Context.getBuildNumberForApi(): String {
    val apiBuildNumber = getString(R.string.build_number)

    return apiBuildNumber
}

// The forms callers also use: getBuildNumberForApi(context) and the property buildNumberForApi.
@JvmName("buildNumberForApiOf")
fun getBuildNumberForApi(context: Context): String = context.getBuildNumberForApi()

val Context.buildNumberForApi: String @JvmName("buildNumberForApiValue") get() = getBuildNumberForApi()

fun getAppToken(): String {
    return "YOUR_APP_TOKEN"
}

fun Context.getMixPanel(): MixpanelAPI = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN", false)

fun Context.getFirebase(): FirebaseAnalytics = FirebaseAnalytics.getInstance(this)

fun Context.getFacebook(): AppEventsLogger = AppEventsLogger.newLogger(this)

fun getLanguage(): String {
    return "EN"
}

fun Context.trackEvents(event: String
                , bundle: Bundle, trackMixPanel: Boolean, trackFirebase: Boolean, trackFacebook: Boolean = true) {
    // Mixpanel receives the event only when both trackMixPanel and Constants.IS_PREMIUM are true.
    if (trackMixPanel && Constants.IS_PREMIUM) {
        getMixPanel().track(event, bundle.toJson())
    }

    if (trackFirebase){
        // With no connection, the Firebase event is queued to the local file instead of being
        // logged directly.
        if (Constants.isInternetConnected) {
            getFirebase().logEvent(event, bundle)
        }else{
            logFirebaseEvent(true, event, bundle)
        }
    }

    if (trackFacebook) {
        getFacebook().logEvent(event, bundle)
    }
}

fun Context.trackMixpanelEvents(event: String, jsonObject: JSONObject) {
    if (Constants.IS_PREMIUM) {
        getMixPanel().track(event, jsonObject)
    }
}

fun Bundle.toJson(): JSONObject {
    val json = JSONObject()
    keySet().forEach {
        try {
            // A key whose put throws is skipped, so the result can hold fewer keys than the
            // bundle.
            json.put(it, JSONObject.wrap(get(it)))
        } catch (e: Exception) {
        }
    }
    return json
}

// Offline events are stored as "name%json#" entries; when write is false they are replayed to Firebase and the file is cleared.
fun Context.logFirebaseEvent(write: Boolean, eventName: String?, bundle: Bundle){
    debug {
        Timber.tag("__garsarel__events").d("firebase_user_has_no_internet - " + eventName + " \n bundle: "  + bundle.convertToJson())
    }

    // The lock is the file-name constant, so within this process appends and the replay-and-clear
    // sequence never interleave across threads.
    synchronized(firebaseAnalyticsFileName) {
        try {
            if (write) {
                val content = "${eventName!!}%${bundle.toJson().toString().replace("%", "\\u0025").replace("#", "\\u0023")}#"
                openFileOutput(firebaseAnalyticsFileName, Context.MODE_APPEND).use { it.write(content.toByteArray()) }
            } else {
                val stringBuilder = StringBuilder()
                val inputStream = openFileInput(firebaseAnalyticsFileName)
                var line: String?
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))

                line = bufferedReader.readLine()
                while (line != null) {

                    stringBuilder.append(line)
                    line = bufferedReader.readLine()
                }

                inputStream.close()
                // Splitting on # leaves an empty piece after the last entry, and the blank check
                // skips it.
                val eventsAr = stringBuilder.split("#")

                for (event in eventsAr) {
                    if (event.isBlank()) continue

                    val params = event.split("%")
                    // params[0] is the event name and params[1] is its JSON, which is rebuilt into
                    // a Bundle for Firebase.
                    getFirebase().logEvent(params[0], JSONObject(params[1]).convertToBundle())
                }

                // Opening the file in MODE_PRIVATE truncates it, so replayed events are not sent
                // again; an exception before this point, such as a missing file, is swallowed and
                // leaves the file untouched.
                val outputStream = openFileOutput(firebaseAnalyticsFileName, Context.MODE_PRIVATE)

                outputStream.use { it.write("".toByteArray()) }
            }

        } catch (e: Exception) {
        }
    }
}

private const val firebaseAnalyticsFileName = "analyticsLocal.txt"


fun Context.getFixWebView(): Context {
    // Only API levels 21 and 22 get a context created from an empty Configuration; every other
    // version returns this context unchanged.
    return if (Build.VERSION.SDK_INT in 21..22) {
        this.createConfigurationContext(Configuration())
    } else {
        this
    }
}

// No-op in this build.
fun debug(action: () -> Unit) {
}

/** Opens [url] inside the app, on the app's web page screen. */
fun openUrlInInAppBrowser(context: Context, url: String) {
    context.startActivity(WebActivity.getIntent(context, url))
}

/**
 * Whether the device has a network with internet: the current state first, then every change,
 * while collected.
 */
val Context.connectivityFlow: Flow<Boolean>
    get() = callbackFlow {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        fun connected() = manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Any new network may mean internet is back, so true is sent without checking
                // capabilities.
                trySend(true)
            }

            override fun onLost(network: Network) {
                // Losing one network may still leave another one active, so the current default
                // network is checked again.
                trySend(connected())
            }
        }
        // The present state is sent before the callback registers, so collectors get a value at
        // once.
        trySend(connected())
        manager.registerDefaultNetworkCallback(callback)
        // Cancelling collection unregisters the callback; distinctUntilChanged then drops repeated
        // equal values, such as true from several onAvailable calls.
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
