/*
 * Handles an uncaught exception: logs a cleaned message to Crashlytics, saves it in preferences,
 * passes the throwable to both handlers, then ends the process.
 */
package com.garsarel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garsarel.sdk.sp.PreferenceHelper
import kotlin.system.exitProcess
import kotlin.text.Regex

@Suppress("unused")
internal fun BaseAppRecordCrashes11(
    throwable: Throwable,
    crashlyticsHandler: Thread.UncaughtExceptionHandler?,
    thread: Thread,
    systemHandler: Thread.UncaughtExceptionHandler?,
    type: GarsaRelApp
) {
    // Skipped when the message is null; e.g. "Bad (a/b)" is logged and stored as "Badab".
    throwable.message?.let { message ->
        val latestCrash = message.replace(Regex("[{}/():\\s-]+"), "")
        // Firebase 로 crash 로그 전송
        val topic = "E/crash_topic: $latestCrash"
        FirebaseCrashlytics.getInstance().log(topic)
        val component = type.generatedComponent() as AppComponent
        val preference: PreferenceHelper = component.preferenceHelperProvider.get()
        preference.store.putString("_latest_crash_", latestCrash)
    }

    crashlyticsHandler?.uncaughtException(thread, throwable)
    systemHandler?.uncaughtException(thread, throwable)
    // Exit code 2 ends the process even if neither handler does.
    exitProcess(2)
}
