package com.garsarel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garsarel.data.api.response.Learner
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
import com.garsarel.controllers.splash.SplashActivity
import com.garsarel.data.db.GradeAndTestPreps
import com.garsarel.data.sp.SPHelper
import com.garsarel.data.sp.SPStorageImpl
import com.garsarel.util.Commons
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** The backend's stand-in (stubs/server) for the tests: one per run, on the port of the app's API setting. */
object Backend {
    val server: StubServer by lazy { StubServer.start(URI(BuildConfig.API_BASE_URL).port) }

    /** Opens [activity] as the launcher would, with the backend up. */
    fun <T : Activity> open(activity: Class<T>, intent: Intent? = null): T {
        server
        pastTapGuard() // a new screen starts past the buttons' shared tap guard
        return Robolectric.buildActivity(activity, intent).setup().get()
    }

    /** Lets 700 ms of wall-clock time pass: the app's buttons ignore a tap within 600 ms of the last one. */
    fun pastTapGuard() = Thread.sleep(700)

    /** Runs the launcher until it moves on, so the app config is stored as it is before the later screens open. */
    fun started() {
        val splash = open(SplashActivity::class.java)
        waitFor { shadowOf(splash).nextStartedActivity }
    }

    /** Lets the main looper's clock run (animations, delayed posts) and the network answer until [value] gives non-null. */
    fun <T> waitFor(timeoutMs: Long = 30_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Every text shown under [v], in layout order. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's stored settings, as its activities get them. */
    val sp: SPHelper get() = SPHelper(SPStorageImpl(ApplicationProvider.getApplicationContext()))

    /** Sends [form] (or a GET without it) to the stub server; the reply's JSON. */
    fun call(path: String, form: Map<String, String>? = null, headers: Map<String, String> = emptyMap()): JsonObject {
        val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
        headers.forEach { (k, v) -> c.setRequestProperty(k, v) }
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { out -> out.write(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray()) }
        }
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        check(c.responseCode == 200) { "$path: ${c.responseCode} $body" }
        return JsonParser.parseString(body).asJsonObject
    }

    /** The nonce headers of a signed request, signed as the app signs them. */
    fun signed(): Map<String, String> = call("/api/v1/nonce").get("data").asString.let { mapOf("nonce" to it, "signature" to Commons.getHash(it)) }

    /** The last code texted to [mobile] (a Nigerian number, as typed or without its leading 0). */
    fun otpTo(mobile: String): String = Regex("\\d{6}").find(server.messagesTo("234" + mobile.trimStart('0')).last())!!.value

    /** Signs [mobile] up through the backend's SMS code; the session's auth token. */
    fun signedUp(mobile: String): String {
        val phone = mapOf("mobile" to mobile, "dialing_code" to "+234")
        call("/api/v1/send_otp", phone, signed())
        return call("/api/v1/verify_otp", phone + ("otp" to otpTo(mobile)), signed()).getAsJsonObject("data").get("auth_token").asString
    }

    /** Adds the session's learner (content.json's first grade, Nigeria) with [password]; the learner's JSON. */
    private fun addLearner(token: String, password: String): JsonObject =
        call("/api/v1/learners", mapOf("firstname" to "Ada", "lastname" to "Obi", "country_id" to "1", "grade_id" to "7", "password" to password),
            mapOf("auth-token" to token)).getAsJsonObject("data").getAsJsonObject("learner")

    /** Signs [mobile] up and gives it a learner with [password]; the session's auth token. */
    fun registeredLearner(mobile: String, password: String): String = signedUp(mobile).also { addLearner(it, password) }

    /** Adds a country to the backend's content, after those it has: its [code], [dialingCode] and one class, [grade]. */
    fun addCountry(id: Int, name: String, code: String, dialingCode: String, grade: String) {
        server.content.root.getAsJsonArray("countries").add(JsonParser.parseString(
            """{"id": $id, "position": $id, "name": "$name", "country_code": "$code", "dialing_code": "$dialingCode", "updated_at": "2026-01-01T00:00:00Z", "enabled": true, "device_retailing_enabled": false, "states": [],
            "grade_groups": [{"id": $id, "name": "Grades", "display_name": "Grades", "code": "G", "country_id": $id,
            "grades": [{"id": ${id}0, "name": "$grade", "display_name": "$grade", "grade_code": "G7", "updated_at": "2026-01-01T00:00:00Z"}]}]}"""))
    }

    /**
     * The app config loaded by the launcher (job 1), then a learner registered and logged in on the stub
     * server through its HTTP API, stored as the app's login stores it (auth token, learner, grade).
     * Gives the learner.
     */
    fun login(mobile: String = "80" + (10_000_000..99_999_999).random()): Learner {
        started()
        val token = signedUp(mobile)
        val learner = Gson().fromJson(addLearner(token, "secret12"), Learner::class.java)
        sp.apply {
            saveAuthToken(token)
            saveUser(learner, true)
            setIsSubscriptionPremium(learner.premium)
            markPasswordAsSet()
            saveGradeAndTestPreps(GradeAndTestPreps(null, learner.grade))
        }
        return learner
    }
}
