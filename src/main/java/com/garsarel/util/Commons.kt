/*
 * Collects stateless helpers for an Android app: network and screen checks, JSON conversion
 * through Gson, hex hashing, locale and flag strings, dial and chat intents, a bounce animation, a
 * device id, checks on a preloaded folder under Downloads, and writing live lessons into the
 * device calendar. Commons is a singleton object, and the only state it holds is
 * preloadedContentFolder, built once when the object is first used. Most helpers take a Context or
 * activity from the caller and return right away. addToLiveModuleCalendar alone works in the
 * background and reports back through a LiveData that the caller observes.
 */
package com.garsarel.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.CalendarContract
import android.provider.DocumentsContract
import android.provider.Settings
import android.util.Base64
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.garsarel.R
import com.garsarel.controllers.base.BaseActivity
import com.garsarel.data.uiModel.UiLiveLessons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object Commons {
    const val HUNDRED = 100
    const val BOUNCE_EFFECT_DURATION = 800L

    /**
     * Resolves to Download/garsaRelPreloadedData/garsaRelPreloadedData on shared storage, and
     * preloadedContentFolderExists checks this path directly on the file system.
     */
    private val preloadedContentFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "garsaRelPreloadedData/garsaRelPreloadedData")

    /**
     * Appends a percent sign, so "40" becomes "40%".
     */
    fun String.concatPercentage(): String {
        return this + "%"
    }

    /**
     * The device counts as online only when an active network exists and reports itself connected;
     * with no active network the result is false.
     */
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Builds a fresh Gson on each call. Complex map key serialization lets maps with object keys
     * be written as key-value arrays, and pretty printing adds line breaks and indentation.
     */
    fun serialize(obj: Any): String {
        return GsonBuilder().enableComplexMapKeySerialization()
            .setPrettyPrinting().create().toJson(obj)
    }

    /**
     * Gson builds an object of the given Type, and the caller casts the Any result back to that
     * type.
     */
    fun deserialize(json: String?, type: Type): Any {
        return Gson().fromJson(json, type)
    }

    /**
     * Returns width first, then height, in raw pixels from the current display metrics, and logs
     * the density values for debugging.
     */
    fun getScreenDimension(context: Context): Pair<Int, Int> {
        val metrics = context.resources.displayMetrics
        Timber.d("densityDpi: ${metrics.densityDpi}," +
                " density: ${metrics.density}, scaledDensity: ${metrics.scaledDensity}")
        return Pair(metrics.widthPixels, metrics.heightPixels)
    }

    /**
     * Each digest byte becomes two lowercase hex digits, so SHA-256 gives 32 bytes and a
     * 64-character string. If the platform lacks the named algorithm, the stack trace is printed
     * and an empty string is returned.
     */
    fun getHash(s: String, hashType: String = "SHA-256"): String {
        return try {
            val bytes = s.toByteArray()
            val md = MessageDigest.getInstance(hashType)
            val digest = md.digest(bytes)
            digest.fold("", { str, it -> str + "%02x".format(it) })
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Takes the first locale of the system configuration, not the app's own, and falls back to an
     * empty string when there is none.
     */
    val system_language_code: String get() {
        return ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)?.language ?: ""
    }

    val system_country_code: String get() {
        return ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)?.country ?: ""
    }

    // Builds the flag emoji from four "\u"-separated hex code units
    fun getFlag(flagUnicode: String?): String? {
        // Splitting on the literal backslash-u puts whatever precedes the first marker into part
        // 0, so parts 1 to 4 carry the hex units. Each is parsed in base 16 and cast to one UTF-16
        // char; fewer than four units or non-hex text throws. A null argument returns an empty
        // string, not null.
        val parts = flagUnicode?.split("\\u")
        return if (parts != null) {
            Integer.parseInt(parts[1], 16).toChar().toString() + Integer.parseInt(parts[2], 16).toChar() +
                    Integer.parseInt(parts[3], 16).toChar() + Integer.parseInt(parts[4], 16).toChar()
        } else {
            ""
        }
    }

    /**
     * Targets the chat app's package with a link built from the number. When no activity resolves
     * the intent, a toast is shown and nothing is started.
     */
    fun startWhatsappIntent(activity: BaseActivity, number: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage("com.whatsapp")
        intent.data = Uri.parse("https://wa.me/${number}/")
        if (intent.resolveActivity(activity.packageManager) != null)
            activity.startActivityForResult(intent, 1002)
        else
            Toast.makeText(activity, activity.getString(R.string.whatsapp_not_installed_error),
                Toast.LENGTH_SHORT).show()
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs no call permission; its
     * result comes back under request code 1003.
     */
    fun startCallIntent(activity: BaseActivity, number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel: $number")
        activity.startActivityForResult(intent, 1003)
    }

    /**
     * Loads a new Animation from the bounce_effect resource on each call, and the caller starts it
     * on a view.
     */
    fun applyBounceEffect(context: Context): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.bounce_effect)
    }

    /**
     * Uses ANDROID_ID cut to at most 16 characters. When it is null or empty, a random id is used
     * instead; that id is not stored, so each such call yields a different value.
     */
    fun getDeviceId(context: Context): String {
        val deviceId = android.provider.Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return when {
            deviceId.isNullOrEmpty() -> generateRandomDeviceId()
            deviceId.length > 16 -> deviceId.substring(0, 16)
            else -> deviceId
        }
    }

    /**
     * Twelve random bytes encode to exactly 16 Base64 characters (12 / 3 * 4), and NO_WRAP leaves
     * out a trailing newline, so the substring keeps the whole encoding.
     */
    private fun generateRandomDeviceId(): String {
        val randomBytes = ByteArray(12)
        SecureRandom().nextBytes(randomBytes)
        return Base64.encodeToString(randomBytes, Base64.NO_WRAP).substring(0, 16)
    }

    /** True when the device runs the given API level or a later one. */
    fun isAtLeastVersion(apiLevel: Int): Boolean = android.os.Build.VERSION.SDK_INT >= apiLevel

    // Matches URIs that point at the preloaded data folder inside Download
    fun isPreloadedContentFolderUri(uri: String): Boolean {
        // matches requires the pattern to cover the whole string, not just part of it, and the
        // Regex is compiled anew on each call.
        return Regex(".*Download.*garsaRelPreloadedData(?!.*[^garsaRelPreloadedData\\s])").matches(uri)
    }

    fun preloadedContentFolderExists(): Boolean {
        return preloadedContentFolder.exists()
    }

    /**
     * The open-tree intent is only read for its EXTRA_INITIAL_URI and is never launched;
     * primaryStorageVolume.createOpenDocumentTreeIntent exists from API 29 onward, which
     * isAtLeastVersion can check.
     */
    fun getGarsarelDecryptedContentFolderUri(context: Context): Uri {
        // Turns the primary volume's tree URI into a document URI and appends
        // ":Download/garsaRelPreloadedData/garsaRelPreloadedData" in percent-encoded form, the same
        // path as preloadedContentFolder.
        val folderUri = (context.getSystemService(Context.STORAGE_SERVICE) as StorageManager).primaryStorageVolume.createOpenDocumentTreeIntent()
            .getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI)
            .toString()
            .replace("/root/", "/document/")
            .plus("%3ADownload%2FuLessonPreloadedData%2FuLessonPreloadedData")
        return Uri.parse(folderUri)
    }

    /**
     * Writes each lesson as an event into the first calendar of the device (start_at to end_at,
     * or start plus duration_in_min). status gets LOADING, then SUCCESS, or ERROR when there is no
     * calendar or a write fails.
     */
    fun addToLiveModuleCalendar(
        scope: CoroutineScope,
        context: Context,
        lessons: List<UiLiveLessons>,
        status: MutableLiveData<ResponseState>
    ) {
        // Set before launch so observers see LOADING at once. Setting value requires the main
        // thread, so this line and the final update assume a scope on the main dispatcher.
        status.value = ResponseState.LOADING
        scope.launch {
            val saved = withContext(Dispatchers.IO) {
                try {
                    val resolver = context.contentResolver
                    // Only the first row of the calendar query is used. use closes the cursor, and
                    // an empty or null cursor ends the block with false.
                    val calendarId = resolver.query(
                        CalendarContract.Calendars.CONTENT_URI,
                        arrayOf(CalendarContract.Calendars._ID), null, null, null
                    )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return@withContext false
                    lessons.forEach { lesson ->
                        val start = lesson.tableLiveLessons.start_at.time
                        // Without end_at, the end is the start plus the duration, so 45 minutes
                        // adds 2,700,000 ms.
                        val end = lesson.tableLiveLessons.end_at?.time
                            ?: (start + TimeUnit.MINUTES.toMillis(lesson.tableLiveLessons.duration_in_min.toLong()))
                        val values = ContentValues().apply {
                            put(CalendarContract.Events.CALENDAR_ID, calendarId)
                            put(CalendarContract.Events.TITLE, lesson.tableLiveLessons.topic)
                            put(CalendarContract.Events.DESCRIPTION, lesson.tableLiveLessons.description)
                            put(CalendarContract.Events.DTSTART, start)
                            put(CalendarContract.Events.DTEND, end)
                            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                        }
                        // A failed insert stops the loop with false, but events already inserted
                        // for earlier lessons stay in the calendar.
                        resolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return@withContext false
                    }
                    true
                } catch (e: Exception) {
                    Timber.e(e)
                    false
                }
            }
            // Runs back on the launching scope's dispatcher once the IO block returns.
            status.value = if (saved) ResponseState.SUCCESS else ResponseState.ERROR
        }
    }
}
