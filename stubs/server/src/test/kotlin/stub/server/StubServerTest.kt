package stub.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class StubServerTest {
    private lateinit var server: StubServer
    private val http = HttpClient.newHttpClient()
    private val out = ByteArrayOutputStream()
    private val stdout = System.out

    @Before fun setUp() { System.setOut(PrintStream(out, true)); server = StubServer.start() }
    @After fun tearDown() { server.stop(); System.setOut(stdout) }

    private fun call(method: String, path: String, body: String? = null, token: String? = null, form: Boolean = false, nonce: Boolean = false): Pair<Int, JsonObject> {
        val b = HttpRequest.newBuilder(URI.create(server.baseUrl + path))
            .method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body))
            .header("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
        if (token != null) b.header("auth-token", token)
        if (nonce) b.header("nonce", call("GET", "/api/v1/nonce").second.get("data").asString).header("signature", "x")
        val r = http.send(b.build(), HttpResponse.BodyHandlers.ofString())
        return r.statusCode() to JsonParser.parseString(r.body()).asJsonObject
    }

    private fun otpFromLog(): String = Regex("code is (\\d{6})").findAll(out.toString()).last().groupValues[1]
    private fun otpTo(phone: String): String = Regex("code is (\\d{6})").find(server.messagesTo(phone).last())!!.groupValues[1]

    /** New number: OTP, learner, password; returns the token. */
    private fun signUp(mobile: String): String {
        assertEquals("create_account", call("POST", "/api/v1/resolve_account_status", "mobile=$mobile&dialing_code=%2B234", form = true).second["data"].asJsonObject["account_status"].asString)
        assertEquals(200, call("POST", "/api/v1/send_otp", "mobile=$mobile&dialing_code=%2B234", form = true, nonce = true).first)
        assertEquals(otpFromLog(), otpTo("+234$mobile"))
        val (code, login) = call("POST", "/api/v1/verify_otp", "mobile=$mobile&dialing_code=%2B234&otp=${otpTo(mobile)}", form = true, nonce = true)
        assertEquals(200, code)
        val token = login["data"].asJsonObject["auth_token"].asString
        val (c2, learner) = call("POST", "/api/v1/learners", "firstname=Ngozi&lastname=Eze&country_id=1&grade_id=7&password=secret12", token, form = true)
        assertEquals(200, c2)
        assertEquals("JSS 1", learner["data"].asJsonObject["learner"].asJsonObject["grade"].asJsonObject["name"].asString)
        return token
    }

    @Test fun otpLoginAndTokens() {
        // what a new install asks before anyone signs in
        assertEquals(200, call("GET", "/api/v1/appconfig?api_config_token=").first)
        assertEquals("NG", call("GET", "/json").second["countryCode"].asString)
        val token = signUp("8012345678")
        assertEquals("success", call("GET", "/api/v2/content/subjects?country_id=1&grade_id=7", token = token).second["status"].asString)
        assertEquals(200, call("POST", "/api/v1/login/validate", token = token).first)
        assertEquals("login", call("POST", "/api/v1/resolve_account_status", "{\"mobile\":\"8012345678\",\"dialing_code\":\"+234\"}").second["data"].asJsonObject["account_status"].asString)
        // password login gives a new token; a wrong password is refused
        val (ok, login) = call("POST", "/api/v1/login", "mobile=8012345678&dialing_code=%2B234&password=secret12", form = true, nonce = true)
        assertEquals(200, ok)
        assertEquals(1, login["data"].asJsonObject["learners"].asJsonArray.size())
        assertEquals(401, call("POST", "/api/v1/login", "mobile=8012345678&dialing_code=%2B234&password=nope", form = true, nonce = true).first)
        // a nonce is good once
        assertEquals(401, call("POST", "/api/v1/send_otp", "mobile=8012345678", form = true).first)
        // logout ends the token
        assertEquals(200, call("DELETE", "/api/v1/logout", token = token).first)
        assertEquals(401, call("POST", "/api/v1/login/validate", token = token).first)
        assertEquals(401, call("POST", "/api/v1/login/validate", token = "made-up").first)
    }

    @Test fun wrongOtpRefused() {
        call("POST", "/api/v1/send_otp", "mobile=8099999999&dialing_code=%2B234", form = true, nonce = true)
        val right = otpFromLog()
        val wrong = if (right == "000000") "111111" else "000000"
        val (code, body) = call("POST", "/api/v1/verify_otp", "mobile=8099999999&dialing_code=%2B234&otp=$wrong", form = true, nonce = true)
        assertEquals(422, code)
        assertEquals("error", body["status"].asString)
        assertEquals(200, call("POST", "/api/v1/verify_otp", "mobile=8099999999&dialing_code=%2B234&otp=$right", form = true, nonce = true).first)
        // used up
        assertEquals(422, call("POST", "/api/v1/verify_otp", "mobile=8099999999&dialing_code=%2B234&otp=$right", form = true, nonce = true).first)
    }

    @Test fun answersAreScoredFromContent() {
        val token = signUp("8022222222")
        val one = call("POST", "/api/v2/content/lessons/questions/check-answer", "{\"question_id\":9001,\"option_ids\":[2]}", token).second
        assertTrue(one["data"].asJsonObject["is_correct"].asBoolean)
        val two = call("POST", "/api/v2/content/lessons/questions/check-answer", "{\"question_id\":9001,\"option_ids\":[1]}", token).second
        assertFalse(two["data"].asJsonObject["is_correct"].asBoolean)
        val test = call("POST", "/api/v2/content/chapters/test/check-answer",
            "{\"question_and_answers\":[{\"question_id\":9001,\"option_ids\":[2]},{\"question_id\":9002,\"option_ids\":[4]},{\"question_id\":9003,\"option_ids\":[8,9]}]}", token).second
        val ev = test["data"].asJsonObject["evaluation"].asJsonObject
        assertEquals(2, ev["correctly_answered_questions"].asInt)
        assertEquals(3, ev["total_questions"].asInt)
        val analysis = call("GET", "/api/v2/content/chapters/test/31/analyze", token = token).second["data"].asJsonObject["questions"].asJsonArray
        assertFalse(analysis[1].asJsonObject["was_answered_correctly"].asBoolean)
        assertEquals(401, call("GET", "/api/v2/content/chapters/111/test").first)
    }

    @Test fun askKeepsConversations() {
        val token = signUp("8044444444")
        val ask = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl + "/api/auth/validate-login"))
            .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString("auth_token=$token&device_uuid=d")).build(),
            HttpResponse.BodyHandlers.ofString()).body().let { JsonParser.parseString(it).asJsonObject["token"].asString }
        fun askCall(method: String, path: String, form: String? = null) = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl + path))
            .header("Authorization", "Bearer $ask").header("Content-Type", "application/x-www-form-urlencoded")
            .method(method, if (form == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(form)).build(),
            HttpResponse.BodyHandlers.ofString())
        val sent = JsonParser.parseString(askCall("POST", "/api/chat", "message=What+are+fractions%3F&grade=7&subject=Mathematics&conversation_id=&detailed=false&image_id=").body()).asJsonObject
        assertTrue(sent["response"].asString.contains("What are fractions?"))
        val conv = sent["conversation_id"].asString
        askCall("POST", "/api/chat", "message=And+halves%3F&grade=7&subject=Mathematics&conversation_id=$conv&detailed=false&image_id=")
        assertEquals(2, JsonParser.parseString(askCall("GET", "/api/chat/$conv").body()).asJsonObject["chatData"].asJsonArray.size())
        assertEquals(200, askCall("DELETE", "/api/chat/$conv").statusCode())
        assertEquals(404, askCall("GET", "/api/chat/$conv").statusCode())
    }

    @Test fun lessonFilesOnlyThroughSignedUrls() {
        val token = signUp("8055555555")
        Files.put("lessons/lesson501/package/Manifest.mpd", "<MPD/>".toByteArray())
        val url = call("GET", "/api/v3/content/highResVideo/501", token = token).second["data"].asString
        assertEquals(200, http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString()).statusCode())
        assertEquals(403, call("GET", "/files/lessons/lesson501/package/Manifest.mpd").first)
        assertEquals(403, call("GET", "/api/v3/content/highResVideo/502", token = token).first) // not free, not paid
    }

    @Test fun unpaidUnlessTestSetsPaid() {
        val token = signUp("8033333333")
        val learner = call("POST", "/api/v1/login/validate", token = token).second["data"].asJsonObject["learner"].asJsonObject
        assertFalse(learner["premium"].asBoolean)
        val tx = call("POST", "/api/v2/checkout/transaction/initiate", "{\"plan_id\":1,\"payment_mode\":\"card\"}", token).second
        assertNotEquals("success", tx["data"].asJsonObject["data"].asJsonObject["status"].asString)
        server.setPaid(learner["id"].asLong, true)
        assertTrue(call("POST", "/api/v1/login/validate", token = token).second["data"].asJsonObject["learner"].asJsonObject["premium"].asBoolean)
    }
}
