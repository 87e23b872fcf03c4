package com.garsarel.util.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64

import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil as AndroidPhoneNumberUtil
import com.garsarel.BuildConfig
import com.garsarel.data.sp.SPHelper
import com.garsarel.util.Commons
import com.garsarel.util.Constants

import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import org.json.JSONArray
import org.json.JSONObject

const val EMPTY = ""

fun String.isMp4Url(): Boolean {
    return this.endsWith(".mp4", true)
}

/**
 * Parses the text with the given region code, then checks that the number is valid. A null
 * receiver or unparseable text throws inside the try, and the result is false.
 */
fun Editable?.isValidPhoneNumber(phoneNumberUtil: PhoneNumberUtil, countryCode: String): Boolean {
    return try {
        phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(this?.toString(), countryCode))
    } catch (e: Exception) {
        false
    }
}

/**
 * Returns only the national number digits, so a country code in the input is dropped. Any parse
 * failure gives an empty string.
 */
fun String?.getValidPhoneNumber(phoneNumberUtil: PhoneNumberUtil, countryCode: String): String {
    return try {
        phoneNumberUtil.parse(this, countryCode).nationalNumber.toString()
    } catch (e: Exception) {
        ""
    }
}

// The same two checks with the Android port of libphonenumber, which the payment screens inject.
fun Editable?.isValidPhoneNumber(phoneNumberUtil: AndroidPhoneNumberUtil, countryCode: String): Boolean {
    return try {
        phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(this?.toString(), countryCode))
    } catch (e: Exception) {
        false
    }
}

fun String?.getValidPhoneNumber(phoneNumberUtil: AndroidPhoneNumberUtil, countryCode: String): String {
    return try {
        phoneNumberUtil.parse(this, countryCode).nationalNumber.toString()
    } catch (e: Exception) {
        ""
    }
}

fun String.isContentUsbUrl(): Boolean {
    return this.startsWith("content://")
}

fun String.changeWebUrl(): String {
    var url = this.getStorageUrl()
    if (!Constants.memoryCardWithGradeContentPath.isContentUsbUrl()) {
        url = Uri.fromFile(File(url)).toString()
    }
    return url
}

fun String.getStorageUrl(): String {
    // The archive name is the hash of the receiver, so the same input always maps to the same .zip
    // under GRADE_CODE_CONSTANT/assets.
    val finalUrl = Commons.getHash(this)
    return StringBuilder(
        "${Constants.GRADE_CODE_CONSTANT}/assets/$finalUrl.zip"
    )
        .changeUrl()
}

/**
 * On content-URI storage, a colon is prepended and the whole relative path is URL-encoded, then
 * appended to the root. For example, "a/b" becomes root + "%3Aa%2Fb", a single encoded segment. On
 * file storage the root path is just prefixed.
 */
fun StringBuilder.changeUrl(): String {

    return if (Constants.memoryCardWithGradeContentPath.isContentUsbUrl()) {
        this.insert(0, ":")
        "${Constants.memoryCardWithGradeContentPath}${this.toString().urlEncode()}"
    } else {
        this.insert(0, "${Constants.memoryCardWithGradeContentPath}").toString()
    }
}

/**
 * Finds a "/<alphanumeric id>/package/Manifest.mpd" segment anywhere in the URL and rebuilds it
 * under GRADE_CODE_CONSTANT/lessons in local storage. A URL without that segment is returned
 * unchanged.
 */
fun String.getVideoUrl(): String {
    val matcher =
        Pattern.compile("/[a-zA-Z0-9]*\\Q/package/Manifest.mpd\\E").matcher(this)
    return if (matcher.find()) {
        StringBuilder(Constants.GRADE_CODE_CONSTANT)
            .append("/lessons")
            .append(matcher.group()).changeUrl()
    } else {
        this
    }
}

fun String.urlDecode() = URLDecoder.decode(this, "UTF-8")


fun String.urlEncode() = URLEncoder.encode(this, "UTF-8")

/**
 * The US locale gives comma grouping, and the default number format keeps up to three fraction
 * digits, so 1234.5 becomes "1,234.5".
 */
fun Double.amountWithOutDecimal(): String {
    return NumberFormat.getNumberInstance(Locale.US).format(this)
}

/**
 * Always gives exactly two decimals, so 1234.5 becomes "1,234.50" and 3.0 becomes "3.00".
 */
fun Double.amountWithDecimal(): String {
    val formatter: NumberFormat = DecimalFormat.getNumberInstance(Locale.US)
    formatter.maximumFractionDigits = 2
    formatter.minimumFractionDigits = 2
    return formatter.format(this)
}

/**
 * Copies each entry by its runtime type. Nested objects become nested Bundles and arrays become
 * lists of Bundles.
 */
fun JSONObject.convertToBundle(): Bundle = Bundle().apply {
    cycle@ for (key in this@convertToBundle.keys()) {

        when (val value = this@convertToBundle.get(key)) {
            is JSONArray ->
                this.putParcelableArrayList(key, value.run {
                    val bundleList = ArrayList<Bundle>()
                    for (i in 0 until length()) {
                        // Array elements that are not objects, or that convert to an empty Bundle,
                        // are dropped, so list positions can differ from the JSON array.
                        val bundle = (get(i) as? JSONObject)?.convertToBundle()
                        if (bundle != null && !bundle.isEmpty)
                            bundleList.add(bundle)
                    }
                    bundleList
                }
                )

            is JSONObject ->
                this.putBundle(key, value.convertToBundle())

            is Boolean ->
                this.putBoolean(key, value)


            is Byte ->
                this.putByte(key, value)


            is Char ->
                this.putChar(key, value)


            is Double ->
                this.putDouble(key, value)


            is Float ->
                this.putFloat(key, value)


            is Int ->
                this.putInt(key, value)


            is Long ->
                this.putLong(key, value)


            is Short ->
                this.putShort(key, value)


            is String ->
                this.putString(key, value)


            else -> {
                // Values of any type not listed above are skipped, and no key is written for them.
                continue@cycle
            }
        }

    }
}

/**
 * Indexes that are out of range or reversed return the whole string instead of throwing, so
 * "abc".safeSubString(1, 5) gives "abc".
 */
fun String.safeSubString(startIndex: Int, endIndex: Int): String {
    return try {
        this.substring(startIndex, endIndex)
    } catch (e: Exception) {
        this
    }
}

/**
 * Strips empty paragraphs and line breaks that hold only &nbsp;, then every inline style="..."
 * attribute, then any &nbsp; left over.
 */
fun String.refactorStyling(): String {
    var string = this.replace("<p>&nbsp;</p>", "").replace("<br />&nbsp;", "")
    val compile =
        "\\s*(style\\s*=\\s*)\\\"([^\\\"]*)\\\""
    var matcher =
        Pattern.compile(compile).matcher(string)
    while (matcher.find()) {
        val group = matcher.group()
        // The matched attribute text is removed wherever it appears in the string, not only at the
        // match position.
        string = string.replace(group, "")
    }
    return string.replace(
        "&nbsp;",
        ""
    )
}

/**
 * Base64-decodes the text and runs it through the shared Constants.cipher. Any failure, such as
 * bad Base64 or bad padding, gives an empty string.
 */
fun String.decrypt(): String {
    return try {
        val decodedValue = Base64.decode(this, Base64.DEFAULT)
        val decryptedVal = Constants.cipher.doFinal(decodedValue)
        String(decryptedVal)
    } catch (ex: Exception) {
        ""
    }
}

/**
 * The receiver's bytes are the AES key and iv's bytes are the IV. AES needs a 16, 24 or 32 byte
 * key and a 16 byte IV, or init throws. The cipher returned only decrypts.
 */
fun String.getCipher(iv: String): Cipher {
    val ivParameterSpec = IvParameterSpec(iv.toByteArray())
    val key = SecretKeySpec(this.toByteArray(), "AES")
    val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
    cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec)
    return cipher
}

/**
 * Each space-separated term highlights only its first case-insensitive occurrence.
 */
fun String.highlightSubString(searchText: String): SpannableStringBuilder {
    val spannableString = SpannableStringBuilder(this)
    val searchArray = searchText.split(" ")
    searchArray.forEach {
        val lastIndex = this.indexOf(it, 0, true)
        if (lastIndex >= 0) {
            spannableString.highlightSearch(lastIndex, it)
        } else {
            // No whole-word match: highlight the first occurrence of each character instead
            it.toCharArray().forEach { char ->
                val charIndex = this.indexOf(char)
                // This character fallback is case-sensitive. For example, "xa" searched in "Cat"
                // highlights only the "a" at index 1.
                if (charIndex >= 0)
                    spannableString.highlightSearch(charIndex, char.toString())
            }
        }
    }
    return spannableString
}

/**
 * Applies colour and bold over the range from indexOf to indexOf plus the word length. The
 * inclusive flags make text inserted at either edge take the style too.
 */
private fun SpannableStringBuilder.highlightSearch(indexOf: Int, word: String) {
    this.setSpan(
        ForegroundColorSpan(Color.parseColor("#313848")),
        indexOf,
        indexOf + word.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    this.setSpan(
        StyleSpan(Typeface.BOLD),
        indexOf,
        indexOf + word.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
}

/**
 * Any code not listed, including a lowercase one such as "usd", falls back to the naira sign.
 */
fun String.getSymbol(): String {
    return when (this) {
        "NGN" -> "₦"
        "USD" -> "$"
        "GHS" -> "GH₵"
        "GBP" -> "£"
        "KES" -> "Ksh"
        else -> "₦"
    }
}

/**
 * Blank or malformed text yields a fresh random UUID, so repeated calls on such input return
 * different values.
 */
fun String.toUUID(): UUID {
    return if (this.isNotBlank()) {
        try {
            UUID.fromString(this)
        } catch (e: Exception) {
            UUID.randomUUID()
        }
    } else
        UUID.randomUUID()
}
/**
 * Null or empty text gives 0; any other text goes through toLong.
 */
fun String?.toSafeLong() = if (this == null || this == "") 0L else this.toLong()
/**
 * Null, empty, "0" and "false" in any case give false. Every other string, such as "no", gives
 * true.
 */
fun String?.toSafeBoolean() = if (this == null || this == "") false else this != "0" && !this.equals("false", true)

/**
 * The target link is the "url" query parameter with single quotes removed. Extra parameters are
 * appended to a builder over that link.
 */
fun Uri.populateDeeplinkUrl(spHelper: SPHelper): String {
    val deeplink = getQueryParameter("url")?.replace("'", "")
    val deeplinkBuilder = deeplink?.let { Uri.parse(it) }?.buildUpon()
    // The learner's credentials (device id, auth token, learner id) go only to the app's own web
    // hosts; a link to any other address gets the other params but none of these.
    val ownHost = runCatching { java.net.URI(deeplink).host }.getOrNull()?.lowercase()?.let { host ->
        host == "garsarel.com" || host.endsWith(".garsarel.com") ||
            listOf(BuildConfig.API_BASE_URL, BuildConfig.MOCK_EXAM_BASE_URL).any { Uri.parse(it).host.equals(host, true) }
    } == true
    // The "authenticate" parameter, when present, is copied onto the target unchanged.
    if (this.queryParameterNames.contains("authenticate") && deeplinkBuilder != null) {
        deeplinkBuilder.appendQueryParameter(
            "authenticate",
            this.getQueryParameter("authenticate")
        )
    }

    // "params" is a comma-separated list of names, and each recognised name appends a value. For
    // example, params=grade_id,exam_id appends the stored user's grade id and this URI's exam_id.
    // Names that are not recognised are ignored.
    val examID = getQueryParameter("exam_id")
    getQueryParameter("params")?.split(",")?.forEach {
        if (it == "device_uuid" && deeplinkBuilder != null && ownHost) {
            deeplinkBuilder.appendQueryParameter(it, spHelper.getUUID())
        }
        if (it == "auth_token" && deeplinkBuilder != null && ownHost) {
            deeplinkBuilder.appendQueryParameter(it, spHelper.authToken)
        }
        if (it == "learner_id" && deeplinkBuilder != null && ownHost) {
            deeplinkBuilder.appendQueryParameter(it, spHelper.getUser()?.id.toString())
        }
        if (it == "grade_id" && deeplinkBuilder != null) {
            deeplinkBuilder.appendQueryParameter(it, spHelper.getUser()?.grade?.id.toString())
        }
        if (it == "exam_id" && deeplinkBuilder != null) {
            deeplinkBuilder.appendQueryParameter(it, examID)
        }
    }
    return deeplinkBuilder?.build().toString()
}
fun String.toJson(): JSONObject = JSONObject(this)
/**
 * Parses the string as JSON and turns its "deep_link" field into a Uri.
 */
fun String?.getDeepLinkUri() = Uri.parse(this?.toJson()?.get("deep_link").toString())

/**
 * Returns null when the text does not start with a date in yyyy-MM-dd form.
 */
fun String.toDate(): Date? {
    var date: Date? = null
    try {
        date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)
    } catch (e: ParseException) {

    }
    return date
}

/**
 * With no prefixes this returns false.
 */
fun String.startsWithAny(vararg prefixes: String): Boolean {
    return prefixes.any {
        startsWith(it)
    }
}

/**
 * Colour text that cannot be parsed falls back to white.
 */
fun String.toIntColor(): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        Color.WHITE
    }
}

/**
 * Unlike decrypt, this throws on bad Base64.
 */
fun String.decodeBase64(): ByteArray = Base64.decode(this, Base64.NO_WRAP)


/**
 * Only an exact zero is replaced by the default.
 */
fun Float.ifZero(float: Float): Float {
    return if (this == 0f) float else this
}

fun Int.ifZero(int: Int): Int {
    return if (this == 0) int else this
}

// The form callers also use: ifZero(value, default).
@JvmName("ifZeroOf")
fun ifZero(value: Int, int: Int): Int = value.ifZero(int)

/** Whether this grade name is a junior secondary grade ("JS 1", "JSS 2", ...). */
fun String.getIsJS(): Boolean = trim().startsWith("JS", ignoreCase = true)
