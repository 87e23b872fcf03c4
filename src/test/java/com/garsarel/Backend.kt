package com.garsarel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garsarel.data.api.response.Learner
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer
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
        return Robolectric.buildActivity(activity, intent).setup().get()
    }

    /** Lets the main looper's clock run (animations, delayed posts) and the network answer until [value] gives non-null. */
    fun <T> waitFor(timeoutMs: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * A learner in the content's first grade, registered through the backend's OTP flow, and the
     * session stored as the app's login and token check store it (auth token, then the learner).
     */
    fun loggedIn(mobile: String = "80" + (10_000_000..99_999_999).random()): Learner {
        fun call(method: String, path: String, form: Map<String, Any>, token: String? = null): JsonObject {
            val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            token?.let { c.setRequestProperty("auth-token", it) }
            if (method == "POST") {
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                c.outputStream.use { o -> o.write(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray()) }
            }
            check(c.responseCode == 200) { "$path: ${c.responseCode}" }
            return Gson().fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
        }
        fun signed() = call("GET", "/api/v1/nonce", emptyMap())["data"].asString.let { mapOf("nonce" to it, "signature" to it) }
        val phone = mapOf("mobile" to mobile, "dialing_code" to "+234")
        call("POST", "/api/v1/send_otp", phone + signed())
        val otp = Regex("\\d{6}").find(server.messagesTo(mobile).last())!!.value
        val token = call("POST", "/api/v1/verify_otp", phone + signed() + ("otp" to otp))["data"].asJsonObject["auth_token"].asString
        call("POST", "/api/v1/learners", mapOf("firstname" to "Ada", "lastname" to "Test", "country_id" to 1, "grade_id" to 7, "password" to "secret1"), token)
        val learner = call("POST", "/api/v1/login/validate", emptyMap(), token)["data"].asJsonObject["learner"]
        val sp = ApplicationProvider.getApplicationContext<GarsaRelApp>().spHelper
        sp.saveAuthToken(token)
        return Gson().fromJson(learner, Learner::class.java).also { sp.saveUser(it) }
    }
}
